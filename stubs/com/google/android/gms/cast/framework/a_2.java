// Stand-in for Cast's CastSession (obfuscated as com.google.android.gms.cast.framework.a_2), made by the session
// manager stand-in (a7.h_2).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.b_2;

public class a_2 extends a7.g_2 {
    private final b_2 remoteMediaClient = new b_2(this);

    /** The remote media client, or null while the session is not connected. */
    public b_2 m() {
        return c() ? remoteMediaClient : null;
    }

    /** Takes the result of an application launch (VersatileAdapter); this stand-in session launches none. */
    public static void q(a_2 session, String action, m8.i_2 task) {
    }
}
