package app.task;

import android.content.Intent;

import app.browser.BrowserFragment;
import app.browser.UrlEntry;

import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Opens VideoUrlListActivity with the media URLs found on the browser's page. The list, page URL
 * and title are taken when the task is made, on the main thread; the page's image and icon are
 * looked up on the task's own thread. Closing the progress dialog first cancels it.
 */
public final class DownloadTask implements Runnable {
    public final BrowserFragment browser;
    /** url, media type and page URL of each found video, in that order. */
    public final ArrayList<String> videoList;
    public final String pageUrl;
    public final String title;

    public DownloadTask(BrowserFragment browser, int count) {
        this.browser = browser;
        videoList = new ArrayList<>(count);
        for (int i = 0; i < count / 3; i++) {
            UrlEntry entry = browser.urlList.get(i);
            videoList.add(entry.url);
            videoList.add(entry.mimeType);
            videoList.add(entry.pageUrl);
        }
        pageUrl = browser.webView.getUrl();
        title = browser.webView.getTitle();
        browser.isSearchCancelled = false;
    }

    @Override
    public void run() {
        String thumbnail = null;
        try {
            thumbnail = browser.fetchPageImage(pageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pageImage = thumbnail;
        browser.mainActivity.runOnUiThread(() -> {
            if (browser.isSearchCancelled) {
                return;
            }
            browser.progressDialog.dismiss();
            Intent intent = new Intent(browser.mainActivity, VideoUrlListActivity.class);
            intent.putExtra("navigated_from", "BrowserFragment");
            intent.putExtra("type", "other");
            intent.putExtra("videos_found", new Gson().toJson(videoList));
            intent.putExtra("video_thumbnail", pageImage);
            intent.putExtra("video_title", title);
            intent.putExtra("fav_icon", browser.favIcon);
            browser.startActivity(intent);
        });
    }
}
