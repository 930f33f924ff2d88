/*
 * Mirrors the main browser's WebView handling for UpdateUrlActivity, using the activity's own
 * views in place of a fragment's. Each resource, request and navigation is passed to inspectUrl,
 * which posts a TransportTask for media-looking URLs. Navigations to hosts in HostBlocklist are
 * refused, with each answer cached per URL. The progress bar, address field, found-URL list and
 * add button are all updated on the activity. A finish event from an interrupted load is skipped
 * through the loadComplete and ignoreNextFinish pair.
 */
package app.browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

import app.transport.TransportTask;

public class UpdateWebViewClient extends WebViewClient {

    public final UpdateUrlActivity activity;

    public String lastPageTitle;
    public boolean loadComplete = true;

    public boolean ignoreNextFinish = false;
    public String pageTitle;

    /**
     * Holds one Boolean per distinct URL passed to isAdUrl; this class does not remove entries.
     */
    public final Map<String, Boolean> adUrlCache = new HashMap<>();

    public UpdateWebViewClient(UpdateUrlActivity activity) {
        this.activity = activity;
    }

    /**
     * Example: a URL first checked while the blocklist is still downloading is stored as false,
     * and it keeps that answer for the life of this client.
     */
    public final boolean isAdUrl(String url) {
        /* The blocklist lookup is cached per URL */
        if (!adUrlCache.containsKey(url)) {
            adUrlCache.put(url, HostBlocklist.isBlockedUrl(url));
        }
        return adUrlCache.get(url);
    }

    /**
     * Accepts a URL when a MIME type is detected and it is not a master.m3u8 playlist, or when it
     * sits on one of two hosts' video paths and is not a .jpg; mimeType may then be null.
     */
    public final void inspectUrl(String url, WebView view) {
        String mimeType = MediaUrlDetector.detect(url);
        if ((mimeType != null && !url.contains("master.m3u8")) || (url.contains("daxab.com/videos") && !url.contains(".jpg")) || (url.contains("crazycloud.ru/videos") && !url.contains(".jpg"))) {
            // Posted to the UI thread because callers such as shouldInterceptRequest may run on
            // another thread.
            activity.runOnUiThread(new TransportTask(this, view, url, mimeType));
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        inspectUrl(url, view);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // When ignoreNextFinish is set, this finish belongs to a replaced load, so only the flag
        // is reset and the bar stays visible.
        if (!ignoreNextFinish) {
            loadComplete = true;
            activity.progressBar.setVisibility(View.INVISIBLE);
        } else {
            ignoreNextFinish = false;
        }
        // The refresh spinner is stopped whether or not the finish was ignored.
        activity.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadComplete = false;
        activity.progressBar.setVisibility(View.VISIBLE);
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
        // Returns true only for blocked hosts, which cancels them. Otherwise the WebView loads the
        // URL itself, and loadComplete is left to onPageStarted.
        return isAdUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        inspectUrl(url, view);
        // As above, a blocked host is not loaded.
        if (isAdUrl(url)) {
            return true;
        }
        // A load still in progress will report its own finish, and that finish must not hide the
        // bar for the new URL.
        if (!loadComplete) {
            ignoreNextFinish = true;
        }
        loadComplete = false;
        // Loaded here, so true keeps the WebView from loading it a second time.
        activity.webView.loadUrl(url);
        return true;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (pageTitle != null && pageTitle.equals(lastPageTitle)) {
            pageTitle = null;
        }
        activity.urlEditText.setText(url.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)", ""));

        activity.clearIcon.setVisibility(View.GONE);
        activity.urlList.clear();
        activity.isUrlFound = false;

        // Highlights the add button only for one site's mobile watch pages or another site's video
        // paths that contain a digit; every other URL gets the grey colour.
        if (url.startsWith("https://m.youtube.com/watch?") || (url.startsWith("https://pixabay.com/videos/") && url.matches(".*\\d.*"))) {
            activity.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(activity, R.color.orange));
        } else {
            activity.addButton.setBackgroundColor(ContextCompat.Api23Impl.getColor(activity, R.color.light_grey));
        }
    }
}
