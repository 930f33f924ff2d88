/*
 * Drives the main browser's WebView. Each loaded resource, intercepted request and navigation goes
 * through inspectUrl, which posts a TransportTask to the UI thread for URLs that look like media.
 * Navigations to blocked hosts are refused through a per-URL cached blocklist check. Page start
 * and finish toggle the fragment's progress bar, and history updates refresh the address field,
 * clear the found-URL list and recolour the add button. loadComplete and ignoreNextFinish together
 * keep the bar visible when a finish event belongs to an interrupted load.
 */
package app.browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import app.transport.TransportTask;

public class MainWebViewClient extends WebViewClient {

    public final MainActivity activity;
    public final BrowserFragment browser;

    public String lastPageTitle;

    public boolean loadComplete = true;
    public boolean ignoreNextFinish = false;
    public String pageTitle;

    /**
     * Holds one Boolean per distinct URL passed to isAdUrl; this class does not remove entries.
     */
    public final Map<String, Boolean> adUrlCache = new HashMap<>();

    public MainWebViewClient(MainActivity activity, BrowserFragment browser) {
        this.activity = activity;
        this.browser = browser;
    }

    /**
     * Example: the first call for a URL asks HostBlocklist and stores the answer. Later calls
     * return that stored value even if the blocklist has grown since, so a URL checked before the
     * list finished loading can stay unblocked.
     */
    public final boolean isAdUrl(String url) {
        /* The blocklist lookup is cached per URL */
        if (!adUrlCache.containsKey(url)) {
            adUrlCache.put(url, HostBlocklist.isBlockedUrl(url));
        }
        return adUrlCache.get(url);
    }

    /**
     * Accepts a URL when MediaUrlDetector returns a MIME type and the URL is not a master.m3u8
     * playlist. It also accepts a URL on one of two hosts' video paths that is not a .jpg; in that
     * case mimeType may be null.
     */
    public final void inspectUrl(String url, WebView view) {
        String mimeType = MediaUrlDetector.detect(url);
        if ((mimeType != null && !url.contains("master.m3u8")) || (url.contains("daxab.com/videos") && !url.contains(".jpg")) || (url.contains("crazycloud.ru/videos") && !url.contains(".jpg"))) {
            // Callers such as shouldInterceptRequest may run off the UI thread, so the task is
            // posted to it.
            activity.runOnUiThread(new TransportTask(this, view, url, mimeType));
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        inspectUrl(url, view);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A finish reported while ignoreNextFinish is set only resets the flag, so the progress
        // bar stays visible for the load that replaced the interrupted one.
        if (!ignoreNextFinish) {
            loadComplete = true;
            browser.progressBar.setVisibility(View.INVISIBLE);
        } else {
            ignoreNextFinish = false;
        }
        // The pull-to-refresh spinner stops on every finish, including ignored ones.
        browser.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadComplete = false;
        browser.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        inspectUrl(request.getUrl().toString(), view);
        return null;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        inspectUrl(url, view);
        // Returning true cancels the navigation for a blocked host. Returning false lets the
        // WebView load the URL itself, so this overload leaves loadComplete alone.
        return isAdUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        inspectUrl(url, view);
        // As above, a blocked host is not loaded.
        if (isAdUrl(url)) {
            return true;
        }
        // Example: page A is still loading when a link to B is followed. The flag makes A's finish
        // only reset it, and B's finish then hides the bar.
        if (!loadComplete) {
            ignoreNextFinish = true;
        }
        loadComplete = false;
        // Loaded here, so true keeps the WebView from loading it a second time.
        browser.webView.loadUrl(url);
        return true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (pageTitle != null && pageTitle.equals(lastPageTitle)) {
            pageTitle = null;
        }
        browser.searchEditText.setText(url.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)", ""));

        browser.clearIcon.setVisibility(View.GONE);
        browser.urlList.clear();
        browser.isUrlFound = false;

        // The add button is highlighted only on one site's mobile watch pages or on another site's
        // video paths that contain a digit.
        if (url.startsWith("https://m.youtube.com/watch?") || (url.startsWith("https://pixabay.com/videos/") && url.matches(".*\\d.*"))) {
            browser.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(activity, R.color.orange));
        } else {
            browser.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(activity, R.color.light_grey));
        }
    }
}
