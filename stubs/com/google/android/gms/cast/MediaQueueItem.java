// Stand-in for Cast's MediaQueueItem, built by the app with its full constructor.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaQueueItem {
    public MediaInfo media;
    /** Item id; 0 until the receiver gives one. */
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
            double preloadTime, long[] activeTrackIds, JSONObject customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
    }
}
