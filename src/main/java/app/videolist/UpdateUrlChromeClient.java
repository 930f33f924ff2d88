/*
 * Connects a WebView's chrome events to UpdateUrlActivity: load progress drives the activity's
 * progress bar, and fullscreen requests swap the WebView for the supplied custom view inside
 * fullscreenContainer and back. The activity's customView field records whether fullscreen is
 * active, and customViewCallback holds the callback used to end it.
 */
package app.videolist;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorromex.videourllibrary.library.UpdateUrlActivity;

public class UpdateUrlChromeClient extends WebChromeClient {

    public final UpdateUrlActivity activity;

    public UpdateUrlChromeClient(UpdateUrlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // With no view shown there is nothing to restore, and customViewCallback may not be set.
        if (activity.customView == null) return;
        activity.webView.setVisibility(View.VISIBLE);
        activity.fullscreenContainer.setVisibility(View.GONE);
        activity.customView.setVisibility(View.GONE);
        activity.fullscreenContainer.removeView(activity.customView);
        activity.customViewCallback.onCustomViewHidden();
        // Cleared so that a later show request is accepted.
        activity.customView = null;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // A second request while a view is already shown is refused at once through its own
        // callback.
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.customView = view;
        activity.webView.setVisibility(View.GONE);
        activity.fullscreenContainer.setVisibility(View.VISIBLE);
        activity.fullscreenContainer.addView(view);
        activity.customViewCallback = callback;
    }

}
