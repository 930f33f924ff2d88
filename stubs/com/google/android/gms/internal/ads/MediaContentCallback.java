// Stand-in for the Mobile Ads listener a MediaView tells of its media content; host is the view's NativeAdView.
package com.google.android.gms.internal.ads;

public class MediaContentCallback {
    public Object host;
}
