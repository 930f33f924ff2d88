// The code's other name for Mobile Ads' FullScreenContentCallback (h6.h_2). As VideoListTimerTask uses it, the twin of
// FolderFragment's RefreshCallback: onTimerFinished is dismissed (a), onEvent failed to show (b), onAdDismissed shown (c).
package app.callback;

public abstract class ContentCallback extends h6.h_2 {
    public void onTimerFinished() {
    }

    public void onEvent(CallbackEvent event) {
    }

    public void onAdDismissed() {
    }

    @Override
    public void a() {
        onTimerFinished();
    }

    @Override
    public void b(h6.a_2 error) {
        onEvent(error);
    }

    @Override
    public void c() {
        onAdDismissed();
    }
}
