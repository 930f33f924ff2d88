// Stand-in for the YouTube player API's internal embedded player: keeps the video it is asked to load.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public final class EmbeddedPlayer {
    public String videoId;

    public void loadVideo(String videoId, int startTimeMillis) throws RemoteException {
        this.videoId = videoId;
    }
}
