// The code's other name for Mobile Ads' FullScreenContentCallback (h6.h_2). As VideoListTimerTask uses it, the twin of
// FolderFragment's RefreshCallback: onTimerFinished is dismissed (a), onEvent failed to show (b), onAdDismissed shown (c).
package app.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class ContentCallback extends FullScreenContentCallback {
    public void onTimerFinished() {
    }

    public void onEvent(CallbackEvent event) {
    }

    public void onAdDismissed() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onTimerFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onEvent(error);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdDismissed();
    }
}
