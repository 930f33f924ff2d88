// The code's other name for Mobile Ads' FullScreenContentCallback (h6.h_2): onClose is dismissed, onFailure failed to
// show, onShow shown.
package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RefreshCallbacks extends FullScreenContentCallback {
    public void onClose() {
    }

    public void onFailure(FailureInfo failure) {
    }

    public void onShow() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onClose();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onFailure(error);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShow();
    }
}
