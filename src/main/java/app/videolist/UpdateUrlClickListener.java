package app.videolist;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.v0_2;

import app.browser.DismissListener;

import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import detection.UrlDetectionTask;

import http.HttpRequest;
import http.RequestQueues;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.UrlUtils;

/**
 * actionId: 0 back, 1 fetch details for the page in the WebView, 2 clear the URL field, anything
 * else opens the options menu.
 */
public final class UpdateUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final UpdateUrlActivity activity;

    public UpdateUrlClickListener(UpdateUrlActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HttpRequest request;
        androidx.appcompat.app.d_2.a_2 progressDialogBuilder;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;

            case 1:
                // Taps within 500 ms of the last accepted tap are ignored. Only accepted taps
                // update lastClickTime.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 500L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    // Only mobile YouTube watch pages use the YouTube Data API, with the id taken
                    // from the page URL.
                    if (activity.webView.getUrl().startsWith("https://m.youtube.com/watch?")) {
                        request = new HttpRequest(0, "https://www.googleapis.com/youtube/v3/videos?part=snippet&fields=items/snippet(title,thumbnails),items/contentDetails&key=YOUR_YOUTUBE_API_KEY&id=" + UrlUtils.getYouTubeVideoId(activity.webView.getUrl()), new UpdateUrlCallback(activity, 3), new UpdateUrlCallback(activity, 4));
                        RequestQueues.forContext(activity).add(request);
                    } else if (activity.webView.getUrl().startsWith("https://vimeo.com/")) {
                        String url = activity.webView.getUrl();
                        Matcher matcher = Pattern.compile("(http|https)?://(www\\.)?vimeo.com/(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|)(\\d+)(?:|/\\?)", Pattern.CASE_INSENSITIVE).matcher(url);
                        if (matcher.find()) {
                            url = "https://player.vimeo.com/video/" + matcher.group(4) + "/config";
                        }
                        request = new HttpRequest(0, url, new UpdateUrlCallback(activity, 6), new UpdateUrlCallback(activity, 7));
                        RequestQueues.forContext(activity).add(request);
                    } else if (activity.webView.getUrl().startsWith("https://pixabay.com/")) {
                        String url = activity.webView.getUrl();
                        Matcher matcher = Pattern.compile("([0-9]+)/", Pattern.CASE_INSENSITIVE).matcher(url);
                        if (matcher.find()) {
                            url = "https://pixabay.com/api/videos/?key=YOUR_PIXABAY_API_KEY&id=" + matcher.group(1);
                        }
                        request = new HttpRequest(0, url, new UpdateUrlCallback(activity, 1), new UpdateUrlCallback(activity, 2));
                        RequestQueues.forContext(activity).add(request);
                    } else {
                        // The count handed to the task is three times the number of pending URLs.
                        // Zero means nothing was detected, so neither task nor dialog starts.
                        int count = activity.urlList.size() * 3;
                        if (count == 0) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        new Thread(new UrlDetectionTask(activity, count)).start();
                        // The progress dialog is shown after the thread starts and is stored in
                        // progressDialog.
                        progressDialogBuilder = new androidx.appcompat.app.d_2.a_2(activity);
                        progressDialogBuilder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_progress, null));
                        progressDialogBuilder.a.l = new DismissListener(activity);
                        androidx.appcompat.app.d_2 dialog = progressDialogBuilder.create();
                        activity.progressDialog = dialog;
                        dialog.show();
                    }
                    return;
                }
                return;

            case 2:
                activity.urlEditText.setText(null);
                return;

            default:
                // The popup menu is built once and reused. Each opening sets item 0 to follow
                // canGoForward and hides three entries.
                if (activity.optionsPopupMenu == null) {
                    activity.optionsPopupMenu = new v0_2(activity, activity.menuAnchor, 0);
                    activity.optionsPopupMenu.a().inflate(R.menu.options_menu_browser, activity.optionsPopupMenu.b);
                    activity.optionsPopupMenu.e = new UpdateUrlCallback(activity, 0);
                }
                v0_2 popupMenu = activity.optionsPopupMenu;
                popupMenu.b.getItem(0).setEnabled(activity.webView.canGoForward());
                popupMenu.b.findItem(R.id.adBlocker)
                        .setVisible(false);
                popupMenu.b.findItem(R.id.clearBrowserData)
                        .setVisible(false);
                popupMenu.b.findItem(R.id.help)
                        .setVisible(false);
                popupMenu.b();
        }
    }
}
