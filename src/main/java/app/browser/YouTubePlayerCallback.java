package app.browser;

import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;

public class YouTubePlayerCallback extends p6.b_2 {
    public final YouTubePlayerActivity activity;

    public YouTubePlayerCallback(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the result on the activity first, then attaches a FinishOnCloseCallback; a failed
     * load clears the field instead.
     */
    @Override
    public void b(Object ad) {
        p6.a_2 interstitialAd = (p6.a_2) ad;
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new FinishOnCloseCallback(this));
    }

    @Override
    public void a(h6.i_2 loadAdError) {
        activity.interstitialAd = null;
    }
}
