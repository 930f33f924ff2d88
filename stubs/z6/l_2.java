// Stand-in for Cast's MediaQueueItem (obfuscated as z6.l_2), built by the app with its full constructor.
package z6;

import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

public class l_2 {
    /** Media. */
    public MediaInfo o;
    /** Item id; 0 until the receiver gives one. */
    public int p;
    /** Autoplay. */
    public boolean q;
    /** Start time. */
    public double r;
    /** Playback duration. */
    public double s;
    /** Preload time. */
    public double t;

    public l_2(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.o = media;
        this.p = itemId;
        this.q = autoplay;
        this.r = startTime;
        this.s = playbackDuration;
        this.t = preloadTime;
    }
}
