// Stand-in for Cast's CastSession, made by the session manager stand-in.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Task;

public class CastSession extends Session {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient(this);

    /** The remote media client, or null while the session is not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() ? remoteMediaClient : null;
    }

    /** Takes the result of an application launch (VersatileAdapter); this stand-in session launches none. */
    public static void handleLaunchResult(CastSession session, String action, Task task) {
    }
}
