// Stand-in for the YouTube player API's internal embedded player (obfuscated as v9.e_2): keeps the video it is asked to load.
package v9;

import android.os.RemoteException;

public final class e_2 {
    public String videoId;

    /** loadVideo(videoId, startTimeMillis). */
    public void l2(String videoId, int startTimeMillis) throws RemoteException {
        this.videoId = videoId;
    }
}
