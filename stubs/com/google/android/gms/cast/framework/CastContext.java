// Stand-in for Cast's CastContext: one per application, holding the session manager.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.internal.Logger;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    // Cast states: no devices available, connecting, connected.
    private static final int NO_DEVICES_AVAILABLE = 1;
    private static final int CONNECTING = 3;
    private static final int CONNECTED = 4;

    /** The logger that Cast analytics set-up (VersatileAdapter) reads. */
    public static final Logger LOGGER = new Logger("CastContext");
    private static CastContext sharedInstance;

    public final Context applicationContext;
    private final SessionManager sessionManager = new SessionManager();
    private final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext(Context context) {
        this.applicationContext = context;
        sessionManager.castStateChanged = () -> {
            for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
                listener.onCastStateChanged(getCastState());
            }
        };
    }

    /** The shared instance; a new application (as in each Robolectric test) gets a new one. */
    public static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sharedInstance == null || sharedInstance.applicationContext != application) {
            sharedInstance = new CastContext(application);
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The cast state: no device is seen unless a session has been started. */
    public int getCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session == null) {
            return NO_DEVICES_AVAILABLE;
        }
        return session.isConnected() ? CONNECTED : CONNECTING;
    }

    /** Adds a cast-state listener, called when a session starts or ends. */
    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }
}
