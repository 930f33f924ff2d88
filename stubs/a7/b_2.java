// Stand-in for Cast's CastContext (obfuscated as a7.b_2): one per application, holding the session manager.
package a7;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    // Cast states: no devices available, connecting, connected.
    private static final int NO_DEVICES_AVAILABLE = 1;
    private static final int CONNECTING = 3;
    private static final int CONNECTED = 4;

    /** The logger that Cast analytics set-up (VersatileAdapter) reads. */
    public static final f7.b_2 i = new f7.b_2("CastContext");
    private static b_2 sharedInstance;

    /** The application context. */
    public final Context a;
    private final h_2 sessionManager = new h_2();
    private final List<d_2> castStateListeners = new ArrayList<>();

    private b_2(Context context) {
        this.a = context;
        sessionManager.castStateChanged = () -> {
            for (d_2 listener : new ArrayList<>(castStateListeners)) {
                listener.a(c());
            }
        };
    }

    /** The shared instance; a new application (as in each Robolectric test) gets a new one. */
    public static b_2 f(Context context) {
        Context application = context.getApplicationContext();
        if (sharedInstance == null || sharedInstance.a != application) {
            sharedInstance = new b_2(application);
        }
        return sharedInstance;
    }

    public h_2 e() {
        return sessionManager;
    }

    /** The cast state: no device is seen unless a session has been started. */
    public int c() {
        com.google.android.gms.cast.framework.a_2 session = sessionManager.c();
        if (session == null) {
            return NO_DEVICES_AVAILABLE;
        }
        return session.c() ? CONNECTED : CONNECTING;
    }

    /** Adds a cast-state listener, called when a session starts or ends. */
    public void a(d_2 listener) {
        castStateListeners.add(listener);
    }
}
