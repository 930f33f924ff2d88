// Stand-in for datatransport's offline step of DeferredCall's kind 6 (never built by the app): the attempt is handed to
// the work scheduler to run later.
package b4;

import v3.q_2;

public final class e_2 implements d4.b_2.Section<Object> {
    private final g_2 scheduler;
    private final q_2 request;
    private final int attempt;

    public e_2(g_2 scheduler, q_2 request, int attempt) {
        this.scheduler = scheduler;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public Object run() {
        scheduler.d.b(request, attempt);
        return null;
    }
}
