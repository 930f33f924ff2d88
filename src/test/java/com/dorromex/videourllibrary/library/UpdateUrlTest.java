package com.dorromex.videourllibrary.library;

import static com.dorromex.videourllibrary.TestSupport.color;
import static com.dorromex.videourllibrary.TestSupport.item;
import static com.dorromex.videourllibrary.TestSupport.later;
import static com.dorromex.videourllibrary.TestSupport.menu;
import static com.dorromex.videourllibrary.TestSupport.serve;
import static com.dorromex.videourllibrary.TestSupport.settle;
import static com.dorromex.videourllibrary.TestSupport.tap;
import static com.dorromex.videourllibrary.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import app.browser.UpdateWebViewClient;
import app.folder.dao.FolderViewModel;
import app.model.FileItem;
import app.model.VideoItem;
import app.util.Clock;
import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;
import app.videolist.UpdateUrlCallback;

import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A stored video gets a new URL found in the browser screen its selection menu opens, from the library or a folder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUrlTest {
    private static final String OLD_URL = "https://old.example/clip.mp4";
    private static final String WATCH = "https://m.youtube.com/watch?v=abcdefghijk";
    private String site;
    private ActivityController<MainActivity> app;
    private MainActivity main;
    private LibraryFragment library;
    private boolean stopped;

    @Before
    public void libraryWithTwoVideosAndAFolder() throws Exception {
        // Each path without a dot is a page with an og:image and an icon (UpdateUrlActivity.fetchPageImage); no files.
        site = serve(uri -> uri.getPath().contains(".") ? null : "<html><head><meta property=\"og:image\" content=\""
                + site + "/cover.jpg\"><link rel=\"icon\" href=\"" + site + "/icon.png\"></head><body></body></html>");
        TestSupport.newApp();
        FolderViewModel model = TestSupport.model();
        model.insertVideo(new VideoItem("Default", "https://other.example/a.mp4", "Another", null, "", Clock.now(), null, null, false));
        model.insertVideo(new VideoItem("Default", OLD_URL, "Clip", null, site + "/old", Clock.now(), null, null, false));
        model.insertFolder(new FileItem("Trips", site + "/t.jpg", 1, Clock.now(), false));
        model.insertVideo(new VideoItem("Trips", OLD_URL, "Inner", site + "/t.jpg", site + "/old", Clock.now(), null, null, false));
        settle();
        app = TestSupport.start(); // MainActivity stops while the update screens are on top
        main = app.get();
        library = main.libraryFragment;
    }

    @Test
    public void mediaFoundOnAPageReplacesTheStoredVideosUrl() {
        VideoItem clip = video("Clip");
        UpdateUrlActivity browser = openUpdateScreen();
        Intent update = browser.getIntent();
        assertEquals(clip.id, update.getIntExtra("video_id", -1));
        assertEquals(OLD_URL, update.getStringExtra("video_url"));
        assertEquals(site + "/old", update.getStringExtra("webpage_link_url"));
        assertEquals(site + "/old", shadowOf(browser.webView).getLastLoadedUrl());

        // An address typed without a scheme loads over http; another keyboard action (no key event) loads nothing.
        browser.urlEditText.setText("example.com/page");
        browser.urlEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        browser.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com/page", shadowOf(browser.webView).getLastLoadedUrl());

        // The user follows a link to another page, whose player loads a video file; the client loads it itself.
        WebView webView = browser.webView;
        UpdateWebViewClient client = (UpdateWebViewClient) shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, site + "/new"));
        assertEquals(site + "/new", shadowOf(webView).getLastLoadedUrl());
        client.doUpdateVisitedHistory(webView, site + "/new", false);
        assertEquals(main.getColor(R.color.light_grey), color(browser.addButton));
        client.onLoadResource(webView, site + "/new.mp4");
        settle();
        assertEquals(main.getColor(R.color.orange), color(browser.addButton));

        later();
        browser.addButton.performClick();
        started(VideoUrlListActivity.class, TestSupport.started(browser)).addButton.performClick();
        backToLibrary();

        VideoItem stored = video("Clip");
        assertEquals(clip.id, stored.id);
        assertEquals(site + "/new.mp4", stored.uri);
        assertEquals(site + "/cover.jpg", stored.thumbnail);
        assertEquals(site + "/new", stored.referer);
        assertEquals(site + "/icon.png", stored.favIcon);
        assertEquals("https://other.example/a.mp4", video("Another").uri);
        tap(main.findViewById(R.id.layout_option)); // list rows show each video's page
        assertEquals(site + "/new", text(item(library.recyclerView, "Clip"), R.id.referer_text_view));
    }

    /** From a folder: the folder screen's menu opens the same browser on a YouTube page; the folder screen shows the update. */
    @Test
    public void youTubePageBecomesTheUrlOfAVideoInAFolder() {
        tap(item(library.recyclerView, "Trips"));
        FolderFragment folder = library.folderFragment;
        item(folder.recyclerView, "Inner").performLongClick();
        menu(folder.optionsIcon, R.id.update_url_from_browser);
        chooseYouTubePage(started(UpdateUrlActivity.class, shadowOf(main).getNextStartedActivity()));

        VideoItem stored = folder.videoList.get(0);
        assertEquals(WATCH, stored.uri);
        assertEquals(site + "/yt.jpg", stored.thumbnail);
        assertEquals("youtube", stored.favIcon);
        // The folder's cover was this video's thumbnail, so it follows it.
        assertEquals(site + "/yt.jpg", folder.viewModel.database.folderDao.getFolderImage("Trips"));
        assertEquals(OLD_URL, video("Clip").uri);
    }

    /** Long-press on the "Clip" row, then "Update URL from browser" in the selection menu. */
    private UpdateUrlActivity openUpdateScreen() {
        item(library.recyclerView, "Clip").performLongClick();
        menu(library.selectionOptionsIcon, R.id.update_url_from_browser);
        return started(UpdateUrlActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Goes to a YouTube watch page and takes it as the new URL. */
    private void chooseYouTubePage(UpdateUrlActivity browser) {
        UpdateWebViewClient client = (UpdateWebViewClient) shadowOf(browser.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(browser.webView, WATCH);
        client.doUpdateVisitedHistory(browser.webView, WATCH, false);
        assertEquals(main.getColor(R.color.orange), color(browser.addButton));
        // The add button asks the YouTube Data API, which answers UpdateUrlCallback kind 3: here the test answers.
        new UpdateUrlCallback(browser, 3).onResponse("{\"items\":[{\"snippet\":{\"title\":\"New clip\","
                + "\"thumbnails\":{\"medium\":{\"url\":\"" + site + "/yt.jpg\"}}}}]}");
        started(SaveYouTubeVideoActivity.class, shadowOf(browser).getNextStartedActivity()).addButton.performClick();
        backToLibrary();
    }

    /** The screen the intent opens, MainActivity having stopped under it. */
    private <T extends Activity> T started(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (!stopped) {
            app.pause().stop();
            stopped = true;
        }
        return TestSupport.open(screen, intent);
    }

    /** The update screens are closed: MainActivity comes back. */
    private void backToLibrary() {
        settle();
        app.restart().resume();
        stopped = false;
        settle();
        later();
        settle();
    }

    /** The video of that name as the library lists it. */
    private VideoItem video(String name) {
        for (VideoItem video : library.urlVideos) {
            if (video.name.equals(name)) {
                return video;
            }
        }
        throw new AssertionError("The library lists no " + name);
    }
}
