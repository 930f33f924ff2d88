package browser;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

/**
 * Keeps the loaded interstitial on VideoUrlListActivity; once shown it is cleared, and when it is
 * dismissed the activity finishes, as finishAddingVideo leaves that to the ad.
 */
public class AdLoadCallback extends p6.b_2 {
    public final VideoUrlListActivity activity;

    public AdLoadCallback(VideoUrlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object ad) {
        p6.a_2 interstitialAd = (p6.a_2) ad;
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new h6.h_2() {
            @Override
            public void a() {
                activity.finish();
            }

            @Override
            public void c() {
                activity.interstitialAd = null;
            }
        });
    }

    @Override
    public void a(h6.i_2 loadAdError) {
        activity.interstitialAd = null;
    }
}
