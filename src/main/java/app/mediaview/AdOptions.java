/*
 * Immutable snapshot of native ad request options. Callers fill the public fields of the nested
 * Builder, whose defaults are an unmuted start, placement 0, a single image, aspect ratio 1, no
 * video options and no image URLs, then pass it to the constructor, which copies every field.
 */
package app.mediaview;

import com.google.android.gms.ads.VideoOptions;

public final class AdOptions {
    public static final class Builder {
        public boolean startMuted = false;
        public int adChoicesPlacement = 0;
        public boolean requestMultipleImages = false;
        public int mediaAspectRatio = 1;
        public VideoOptions videoOptions;
        public boolean returnUrlsForImages = false;
    }

    public final boolean startMuted;
    public final int adChoicesPlacement;
    public final boolean requestMultipleImages;
    public final int mediaAspectRatio;
    public final VideoOptions videoOptions;
    public final boolean returnUrlsForImages;

    public AdOptions(Builder builder) {
        startMuted = builder.startMuted;
        adChoicesPlacement = builder.adChoicesPlacement;
        requestMultipleImages = builder.requestMultipleImages;
        mediaAspectRatio = builder.mediaAspectRatio;
        videoOptions = builder.videoOptions;
        returnUrlsForImages = builder.returnUrlsForImages;
    }
}
