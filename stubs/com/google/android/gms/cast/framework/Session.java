// Stand-in for Cast's Session; its state is set by the session manager stand-in.
package com.google.android.gms.cast.framework;

public abstract class Session {
    boolean connected;
    boolean connecting;

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
