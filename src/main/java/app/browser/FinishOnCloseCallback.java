/*
 * Ties an interstitial ad's full-screen events to the owner's activity. When the ad appears, the
 * activity's stored ad is cleared; when it is closed, the activity finishes; a failure to show is
 * ignored and does not finish it.
 */
package app.browser;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FinishOnCloseCallback extends FullScreenContentCallback {

    public final YouTubePlayerAdLoadCallback owner;

    public FinishOnCloseCallback(YouTubePlayerAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError failure) {
        // no-op
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.activity.interstitialAd = null;
    }
}
