/*
 * Connects WebView chrome events to BrowserFragment. Page load progress drives its progress bar,
 * and HTML5 full-screen requests swap the WebView for the supplied view in customViewContainer
 * while hiding the activity's bottom navigation. Full-screen state lives in the fragment's
 * customView, customViewCallback and isOverlayOpen fields rather than in this object, so any
 * instance can end it.
 */
package app.browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BrowserChromeClient extends WebChromeClient {
    public final BrowserFragment fragment;

    public BrowserChromeClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        // Only delegates; the icon is not kept anywhere.
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // With nothing showing, hiding does nothing, so repeated calls have no effect.
        if (fragment.customView == null)
            return;

        fragment.webView.setVisibility(View.VISIBLE);
        fragment.customViewContainer.setVisibility(View.GONE);
        fragment.customView.setVisibility(View.GONE);
        fragment.customViewContainer.removeView(fragment.customView);

        fragment.customViewCallback.onCustomViewHidden();

        // Clearing customView lets the next onShowCustomView be accepted instead of refused.
        fragment.customView = null;
        fragment.isOverlayOpen = false;

        fragment.mainActivity.bottomNavigation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        if (fragment.customView != null) {
            //Another custom view is already showing
            callback.onCustomViewHidden();
            return;
        }

        fragment.customView = view;
        fragment.webView.setVisibility(View.GONE);
        fragment.customViewContainer.setVisibility(View.VISIBLE);
        fragment.customViewContainer.addView(view);
        // Kept so that onHideCustomView can tell the WebView the view was closed.
        fragment.customViewCallback = callback;
        fragment.isOverlayOpen = true;

        fragment.mainActivity.bottomNavigation.setVisibility(View.GONE);
    }
}
