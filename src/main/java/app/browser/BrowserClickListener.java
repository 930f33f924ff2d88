/*
 * Handles taps in the browser screen, with the kind fixed at construction choosing the action.
 * Kind 0 checks the WebView's current URL: YouTube watch, Vimeo and Pixabay pages send a Volley
 * GET whose success and failure go to a pair of BrowserActionHandlers. Any other page starts a
 * DownloadTask on its own thread under a progress dialog. Kind 1 clears the search field, and
 * every other kind opens the options popup menu, which is built once and reused.
 */
package app.browser;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorromex.videourllibrary.R;

import app.task.DownloadTask;
import app.util.UrlUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BrowserClickListener implements View.OnClickListener {

    // 0: detect videos on the current page, 1: clear the search text, otherwise: options menu
    public final int kind;
    public final BrowserFragment browser;

    public BrowserClickListener(BrowserFragment browser, int kind) {
        this.kind = kind;
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Taps under 500 ms apart are ignored, and lastActionTime is reset only by accepted
                // taps, so a tap 300 ms after an accepted one is dropped.
                if (SystemClock.elapsedRealtime() - browser.lastActionTime < 500) {
                    return;
                }
                browser.lastActionTime = SystemClock.elapsedRealtime();
                // Only the mobile watch page prefix counts as YouTube; other YouTube URLs fall
                // through to the generic download path.
                if (browser.webView.getUrl().startsWith("https://m.youtube.com/watch?")) {
                    String videoId = UrlUtils.getYouTubeVideoId(browser.webView.getUrl());
                    String googleApiUrl = "https://www.googleapis.com/youtube/v3/videos?part=snippet&fields=items/snippet(title,thumbnails),items/contentDetails&key=YOUR_YOUTUBE_API_KEY&id="
                            + videoId;

                    // Method 0 is Volley's GET; handler kinds 4 and 5 parse the snippet or show
                    // the toast. A new request queue is created on each accepted tap.
                    StringRequest urlRequest = new StringRequest(0,
                            googleApiUrl,
                            new BrowserActionHandler(browser, 4),
                            new BrowserActionHandler(browser, 5));
                    Volley.newRequestQueue(browser.mainActivity).add(urlRequest);
                } else if (browser.webView.getUrl().startsWith("https://vimeo.com/")) {
                    String pageUrl = browser.webView.getUrl();

                    Pattern pat = Pattern.compile("(http|https)?://(www\\.)?vimeo.com/(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|)(\\d+)(?:|/\\?)",
                            Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pat.matcher(pageUrl);
                    if (matcher.find()) {
                        String videoId = matcher.group(4);
                        pageUrl = "https://player.vimeo.com/video/" + videoId + "/config";
                    }

                    StringRequest urlRequest = new StringRequest(0,
                            pageUrl,
                            new BrowserActionHandler(browser, 2),
                            new BrowserActionHandler(browser, 3));
                    Volley.newRequestQueue(browser.mainActivity).add(urlRequest);
                } else if (browser.webView.getUrl().startsWith("https://pixabay.com/")) {
                    String pageUrl = browser.webView.getUrl();

                    Pattern pat = Pattern.compile("([0-9]+)/", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pat.matcher(pageUrl);
                    if (matcher.find()) {
                        String videoId = matcher.group(1);
                        pageUrl = "https://pixabay.com/api/videos/?key=YOUR_PIXABAY_API_KEY&id=" + videoId;
                    }

                    StringRequest urlRequest = new StringRequest(0,
                            pageUrl,
                            new BrowserActionHandler(browser, 0),
                            new BrowserActionHandler(browser, 1));
                    Volley.newRequestQueue(browser.mainActivity).add(urlRequest);
                } else {
                    // Three per collected URL, so two URLs give DownloadTask a count of 6, and an
                    // empty urlList shows only the toast.
                    int count = browser.urlList.size() * 3;
                    if (count == 0) {
                        Toast.makeText(browser.mainActivity, browser.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The download thread starts before the progress dialog is shown; the
                        // dialog is kept in progressDialog and DismissListener kind 1 handles its
                        // dismissal.
                        Thread downloadThread = new Thread(new DownloadTask(browser, count));
                        downloadThread.start();

                        AlertDialog.Builder builder = new AlertDialog.Builder(browser.mainActivity);
                        View view = browser.getLayoutInflater().inflate(R.layout.dialog_progress, null);
                        builder.setView(view);
                        builder.setOnDismissListener(new DismissListener(browser, 1));
                        AlertDialog alertDialog = builder.create();
                        browser.progressDialog = alertDialog;
                        alertDialog.show();
                    }
                }
                break;
            case 1:
                browser.searchEditText.setText(null);
                break;
            default:
                // The popup is built on the first tap only, with BrowserActionHandler kind 6 as
                // its item listener; onMenuItemClick does not consult kind.
                if (browser.optionsPopupMenu == null) {
                    browser.optionsPopupMenu = new PopupMenu(browser.mainActivity, browser.optionsIcon, Gravity.NO_GRAVITY);
                    browser.optionsPopupMenu.getMenuInflater().inflate(R.menu.options_menu_browser, browser.optionsPopupMenu.getMenu());
                    browser.optionsPopupMenu.setOnMenuItemClickListener(new BrowserActionHandler(browser, 6));
                }
                // State is refreshed on every open: item 0 is enabled only when the WebView has
                // forward history, and item 1's check mark comes from adblockEnabled.
                browser.optionsPopupMenu.getMenu().getItem(0).setEnabled(browser.webView.canGoForward());
                browser.optionsPopupMenu.getMenu().getItem(1).setChecked(browser.adblockEnabled);
                browser.optionsPopupMenu.show();
                break;
        }
    }
}
