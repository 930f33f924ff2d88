// Stand-in for Cast's MediaInfo, built by the app with its full constructor (only the fields it sets are kept).
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    public int streamType;
    /** Content (MIME) type. */
    public String contentType;
    public MediaMetadata metadata;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customDataJson, List<?> adBreaks, List<?> adBreakClips,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl, String hlsSegmentFormat,
            String hlsVideoSegmentFormat, JSONObject customData) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
    }
}
