// Stand-in for Mobile Ads' FullScreenContentCallback: an interstitial reports to it that it was shown, dismissed or
// failed to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
