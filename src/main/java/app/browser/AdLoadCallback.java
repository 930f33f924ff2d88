package app.browser;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial on VideoUrlListActivity; once shown it is cleared, and when it is
 * dismissed the activity finishes, as finishAddingVideo leaves that to the ad.
 */
public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final VideoUrlListActivity activity;

    public AdLoadCallback(VideoUrlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                activity.interstitialAd = null;
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }
}
