// Stand-in for Mobile Ads' LoadAdError (obfuscated as h6.i_2).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
