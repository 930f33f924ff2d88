// Stand-in for a datatransport critical section of DeferredCall's kind 6 (never built by the app), taking the clock;
// the obfuscated name happens to share Room's package. Its body is empty because nothing runs it.
package j1;

public final class c_2 implements d4.b_2.Section<Object> {
    public c_2(c4.d_2 clock) {
    }

    @Override
    public Object run() {
        return null;
    }
}
