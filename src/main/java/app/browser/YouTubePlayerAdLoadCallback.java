/*
 * Receives the result of loading an interstitial for YouTubePlayerActivity. It keeps a loaded ad
 * in the activity's interstitialAd field.
 */
package app.browser;

import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class YouTubePlayerAdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The activity whose interstitialAd field both callbacks write.
     */
    public final YouTubePlayerActivity activity;

    public YouTubePlayerAdLoadCallback(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the result on the activity first, then attaches a FinishOnCloseCallback; a failed
     * load clears the field instead.
     */
    @Override
    public void onAdLoaded(Object ad) {
        // The parameter is typed Object, so the ad is cast. Any other type would throw a
        // ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd = interstitialAd;
        // The full-screen callback gets this loader, through which it can reach the activity.
        interstitialAd.setFullScreenContentCallback(new FinishOnCloseCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
