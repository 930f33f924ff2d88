// Stand-in for datatransport's TransportRuntime (obfuscated as v3.t_2): b initialises it, a gives it.
package v3;

import android.content.Context;

public final class t_2 {
    private static volatile t_2 instance;
    public final Context context;

    private t_2(Context context) {
        this.context = context;
    }

    public static void b(Context context) {
        synchronized (t_2.class) {
            if (instance == null) {
                instance = new t_2(context.getApplicationContext());
            }
        }
    }

    public static t_2 a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** newFactory for a destination. */
    public androidx.fragment.app.j0_2 c(t3.a_2 destination) {
        // The merged class in its factory role: no listener parts.
        return new androidx.fragment.app.j0_2(null, null, null);
    }
}
