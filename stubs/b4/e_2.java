// Stand-in for datatransport's offline step of DeferredCall's kind 6; its body is empty because nothing runs it.
package b4;

import v3.q_2;

public final class e_2 implements d4.b_2.Section<Object> {
    public e_2(g_2 scheduler, q_2 request, int attempt) {
    }

    @Override
    public Object run() {
        return null;
    }
}
