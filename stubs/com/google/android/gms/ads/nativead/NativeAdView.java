// Stand-in for Mobile Ads' NativeAdView, which hosts a MediaView; only checked for null there.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
}
