package app.browser;

import callbacks.FailureInfo;
import callbacks.RefreshCallbacks;

public class FinishOnCloseCallback extends RefreshCallbacks {

    public final YouTubePlayerAdLoadCallback owner;

    public FinishOnCloseCallback(YouTubePlayerAdLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Failures are ignored, and the activity stays open.
     */
    @Override
    public void onFailure(FailureInfo failure) {
        // no-op
    }

    @Override
    public void onClose() {
        // Closing the player ends the owner's activity.
        owner.activity.finish();
    }

    @Override
    public void onShow() {
        owner.activity.interstitialAd = null;
    }
}
