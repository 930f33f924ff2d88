/*
 * The constructor copies UrlDetectionTask's detected media URLs into a flat list on the main
 * thread. run then looks up the page image on its own thread and posts back to the UI thread to
 * open VideoUrlListActivity. Besides the found URLs as JSON, the intent carries the updated
 * video's id, URL and referer.
 */
package app.task;

import android.content.Intent;

import app.browser.UrlEntry;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.dorromex.videourllibrary.library.UpdateUrlActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * UpdateUrlActivity's twin of DownloadTask: opens VideoUrlListActivity with the media URLs
 * found on the page, to replace the URL of the video being updated.
 */
public final class UrlDetectionTask implements Runnable {
    public final UpdateUrlActivity activity;
    /** url, media type and page URL of each found video, in that order. */
    public final ArrayList<String> videoList;
    public final String pageUrl;
    public final String title;

    public UrlDetectionTask(UpdateUrlActivity activity, int count) {
        this.activity = activity;
        videoList = new ArrayList<>(count);
        // count is the flat length: a count of 7 gives 7/3 = 2 entries, which is six strings, and
        // the remainder is dropped.
        for (int i = 0; i < count / 3; i++) {
            UrlEntry entry = activity.urlList.get(i);
            videoList.add(entry.url);
            videoList.add(entry.mimeType);
            videoList.add(entry.pageUrl);
        }
        pageUrl = activity.webView.getUrl();
        title = activity.webView.getTitle();
        // The flag is reset when the task is made, so a cancel left over from an earlier search
        // does not block this one.
        activity.isSearchCancelled = false;
    }

    @Override
    public void run() {
        String thumbnail = null;
        // A failed lookup only leaves the image null, and the list still opens.
        try {
            thumbnail = activity.fetchPageImage(pageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value is copied into an effectively final local so the lambda can capture it.
        String pageImage = thumbnail;
        activity.runOnUiThread(() -> {
            // The check runs on the UI thread after the network lookup, so a cancel made during
            // the lookup still stops the launch.
            if (activity.isSearchCancelled) {
                return;
            }
            activity.progressDialog.dismiss();
            Intent intent = new Intent(activity, VideoUrlListActivity.class);
            intent.putExtra("navigated_from", "UpdateUrlActivity");
            intent.putExtra("video_id", activity.videoId);
            intent.putExtra("video_url", activity.videoUrl);
            intent.putExtra("video_referer", activity.videoReferer);
            intent.putExtra("type", "other");
            intent.putExtra("videos_found", new Gson().toJson(videoList));
            intent.putExtra("video_thumbnail", pageImage);
            intent.putExtra("video_title", title);
            intent.putExtra("fav_icon", activity.favIcon);
            activity.startActivity(intent);
        });
    }
}
