/*
 * Click handler for the browser screen, picked by the action id given at construction: 0 goes
 * back, 1 fetches video details for the page shown in the web view, 2 clears the URL field, and
 * any other id opens an options menu. Network replies and menu clicks go to UpdateUrlCallback
 * instances built with different ids. Pages not handled by a site request fall back to a
 * UrlDetectionTask over the activity's collected URL list.
 */
package app.videolist;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.browser.DismissListener;
import app.task.UrlDetectionTask;
import app.util.UrlUtils;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateUrlClickListener implements View.OnClickListener {
    public final int actionId;
    public final UpdateUrlActivity activity;

    public UpdateUrlClickListener(UpdateUrlActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StringRequest request;
        AlertDialog.Builder progressDialogBuilder;
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;

            case 1:
                // Taps within 500 ms of the last accepted tap are ignored; lastClickTime moves
                // only when a tap is accepted, so rapid taps cannot start several requests.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 500L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    if (activity.webView.getUrl().startsWith("https://m.youtube.com/watch?")) {
                        // A Volley GET (method 0) for the YouTube video id, with one callback as
                        // the response listener and another as the error listener. Each tap
                        // creates a new request queue.
                        request = new StringRequest(0, "https://www.googleapis.com/youtube/v3/videos?part=snippet&fields=items/snippet(title,thumbnails),items/contentDetails&key=YOUR_YOUTUBE_API_KEY&id=" + UrlUtils.getYouTubeVideoId(activity.webView.getUrl()), new UpdateUrlCallback(activity, 3), new UpdateUrlCallback(activity, 4));
                        Volley.newRequestQueue(activity).add(request);
                    } else if (activity.webView.getUrl().startsWith("https://vimeo.com/")) {
                        String url = activity.webView.getUrl();
                        // The fourth group captures the numeric Vimeo video id, which is turned
                        // into a player config URL; if nothing matches, the page URL itself is
                        // requested.
                        Matcher matcher = Pattern.compile("(http|https)?://(www\\.)?vimeo.com/(?:channels/(?:\\w+/)?|groups/([^/]*)/videos/|)(\\d+)(?:|/\\?)", Pattern.CASE_INSENSITIVE).matcher(url);
                        if (matcher.find()) {
                            url = "https://player.vimeo.com/video/" + matcher.group(4) + "/config";
                        }
                        request = new StringRequest(0, url, new UpdateUrlCallback(activity, 6), new UpdateUrlCallback(activity, 7));
                        Volley.newRequestQueue(activity).add(request);
                    } else if (activity.webView.getUrl().startsWith("https://pixabay.com/")) {
                        String url = activity.webView.getUrl();
                        // Takes the first run of digits followed by a slash as the Pixabay id;
                        // without a match, the page URL is requested as it is.
                        Matcher matcher = Pattern.compile("([0-9]+)/", Pattern.CASE_INSENSITIVE).matcher(url);
                        if (matcher.find()) {
                            url = "https://pixabay.com/api/videos/?key=YOUR_PIXABAY_API_KEY&id=" + matcher.group(1);
                        }
                        request = new StringRequest(0, url, new UpdateUrlCallback(activity, 1), new UpdateUrlCallback(activity, 2));
                        Volley.newRequestQueue(activity).add(request);
                    } else {
                        // The task gets three times the size of the collected URL list; an empty
                        // list gives a toast and starts nothing.
                        int count = activity.urlList.size() * 3;
                        if (count == 0) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.no_video_url_detected), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        new Thread(new UrlDetectionTask(activity, count)).start();
                        progressDialogBuilder = new AlertDialog.Builder(activity);
                        progressDialogBuilder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_progress, null));
                        // The progress dialog is kept on the activity, and its dismissal is
                        // handled by a DismissListener.
                        progressDialogBuilder.P.mOnDismissListener = new DismissListener(activity);
                        AlertDialog dialog = progressDialogBuilder.create();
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
                // The menu is built and given its item click callback only once, then reused. Each
                // time it opens, the first item is enabled only if the web view can go forward,
                // and three items are hidden.
                if (activity.optionsPopupMenu == null) {
                    activity.optionsPopupMenu = new PopupMenu(activity, activity.menuAnchor, 0);
                    activity.optionsPopupMenu.getMenuInflater().inflate(R.menu.options_menu_browser, activity.optionsPopupMenu.mMenu);
                    activity.optionsPopupMenu.mMenuItemClickListener = new UpdateUrlCallback(activity, 0);
                }
                PopupMenu popupMenu = activity.optionsPopupMenu;
                popupMenu.mMenu.getItem(0).setEnabled(activity.webView.canGoForward());
                popupMenu.mMenu.findItem(R.id.adBlocker)
                        .setVisible(false);
                popupMenu.mMenu.findItem(R.id.clearBrowserData)
                        .setVisible(false);
                popupMenu.mMenu.findItem(R.id.help)
                        .setVisible(false);
                popupMenu.show();
        }
    }
}
