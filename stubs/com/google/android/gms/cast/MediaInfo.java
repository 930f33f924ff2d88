// Stand-in for Cast's MediaInfo, built by the app with its full constructor (only the fields it sets are kept).
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    /** Stream type. */
    public int p;
    /** Content (MIME) type. */
    public String q;
    /** Metadata. */
    public z6.i_2 r;

    public MediaInfo(String contentId, int streamType, String contentType, z6.i_2 metadata, long streamDuration,
            List<?> mediaTracks, Object textTrackStyle, String customDataJson, List<?> adBreaks, List<?> adBreakClips,
            String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl, String hlsSegmentFormat,
            String hlsVideoSegmentFormat, JSONObject customData) {
        this.contentId = contentId;
        this.p = streamType;
        this.q = contentType;
        this.r = metadata;
    }
}
