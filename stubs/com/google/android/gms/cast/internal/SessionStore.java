// Stand-in for Cast's session store: its logger and the pending store.
package com.google.android.gms.cast.internal;

public class SessionStore {
    public static final Logger LOGGER = new Logger("SessionStore");
    public SettableFuture pendingStore;
}
