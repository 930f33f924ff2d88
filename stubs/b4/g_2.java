// Stand-in for datatransport's Uploader as DeferredCall's kind 6 uses it: context a, clock c, scheduler d, guard f.
package b4;

import android.content.Context;

import scheduler.EventGuard;
import v3.q_2;

public abstract class g_2 {
    public Context a;
    public c4.d_2 c;
    public EventGuard d;
    public d4.b_2 f;

    /** Uploads a request's events now. */
    public abstract void a(q_2 request, int attempt);
}
