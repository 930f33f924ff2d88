// Stand-in for Mobile Ads' AdListener, a banner's listener, with the one callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }
}
