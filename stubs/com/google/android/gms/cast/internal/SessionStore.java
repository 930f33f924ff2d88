// Stand-in for Cast's session store (obfuscated as z7.d_2): logger f, the pending store d.
package com.google.android.gms.cast.internal;

public class SessionStore {
    public static final Logger LOGGER = new Logger("SessionStore");
    public SettableFuture pendingStore;
}
