// Stand-in for the Mobile Ads native ad view that hosts a MediaView; only checked for null there.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
}
