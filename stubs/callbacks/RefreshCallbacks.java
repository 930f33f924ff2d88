// The code's other name for Mobile Ads' FullScreenContentCallback (h6.h_2): onClose is dismissed, onFailure failed to
// show, onShow shown.
package callbacks;

public abstract class RefreshCallbacks extends h6.h_2 {
    public void onClose() {
    }

    public void onFailure(FailureInfo failure) {
    }

    public void onShow() {
    }

    @Override
    public void a() {
        onClose();
    }

    @Override
    public void b(h6.a_2 error) {
        onFailure(error);
    }

    @Override
    public void c() {
        onShow();
    }
}
