// Stand-in for datatransport's TransportRuntime (obfuscated as v3.t_2): b initialises it, a gives it.
package v3;

import android.content.Context;

public final class t_2 {
    private static t_2 instance;

    public static synchronized void b(Context context) {
        if (instance == null) {
            instance = new t_2();
        }
    }

    public static synchronized t_2 a() {
        return instance;
    }

    /** newFactory for a destination. */
    public androidx.fragment.app.j0_2 c(t3.a_2 destination) {
        // The merged class in its factory role: no listener parts.
        return new androidx.fragment.app.j0_2(null, null, null);
    }
}
