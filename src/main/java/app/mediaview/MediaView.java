package app.mediaview;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.MediaContentCallback;
import com.google.android.gms.internal.ads.ScaleTypeCallback;

import java.util.Objects;

import libraryversion.VersatileAdapter;

public class MediaView extends FrameLayout {
    public ScaleTypeCallback scaleTypeListener;
    public boolean hasScaleType;
    public MediaContentCallback mediaContentListener;
    public boolean hasMediaContent;
    protected MediaView() {
        super(null);
    }
    /**
     * Marks the scale type as set whether or not a listener exists. With a listener, its payload
     * must be a non-null NativeAdView, otherwise this throws.
     */
    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
        hasScaleType = true;
        ScaleTypeCallback listener = scaleTypeListener;
        if (listener != null) {
            Objects.requireNonNull((NativeAdView) ((VersatileAdapter) listener).payload);
        }
    }

    /**
     * Same rule as the scale type: the flag is set first, then a listener's host must be a
     * non-null NativeAdView.
     */
    public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
        hasMediaContent = true;
        MediaContentCallback listener = mediaContentListener;
        if (listener != null) {
            Objects.requireNonNull((NativeAdView) listener.host);
        }
    }
}
