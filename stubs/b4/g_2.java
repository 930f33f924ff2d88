// Stand-in for datatransport's upload scheduler, with the fields and method DeferredCall's kind 6 uses (the app never
// builds that kind): a context, c clock, d work scheduler, f guard; a(request, attempt) uploads.
package b4;

import android.content.Context;

import v3.q_2;

public abstract class g_2 {
    public Context a;
    public c4.d_2 c;
    public Scheduler d;
    public d4.b_2 f;

    public abstract void a(q_2 request, int attempt);

    public interface Scheduler {
        void b(q_2 request, int attempt);
    }
}
