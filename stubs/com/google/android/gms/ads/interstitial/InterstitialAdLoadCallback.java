// Stand-in for Mobile Ads' InterstitialAdLoadCallback, told that an interstitial loaded or failed to load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The ad loaded, as overridden with the ad's type. */
    public void onAdLoaded(InterstitialAd ad) {
    }

    /** The ad loaded, as overridden with the erased type (the loader calls this one); hands on to the typed one. */
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    /** The load failed; this stand-in never fails a load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
