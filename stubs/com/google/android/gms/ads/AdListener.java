// Stand-in for Mobile Ads' AdListener (obfuscated as h6.b_2).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was clicked. */
    public void onAdClicked() {
    }
}
