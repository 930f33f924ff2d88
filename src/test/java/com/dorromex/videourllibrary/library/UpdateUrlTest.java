package com.dorromex.videourllibrary.library;

import static com.dorromex.videourllibrary.TestSupport.later;
import static com.dorromex.videourllibrary.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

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
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.dorromex.videourllibrary.database.VideoDatabase;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 18 (entries of jobs 10 and 12): a stored video gets a new URL found in the browser screen its selection menu opens. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUrlTest {
    private static final String OLD_URL = "https://old.example/clip.mp4";
    private static final String WATCH = "https://m.youtube.com/watch?v=abcdefghijk";
    /** Serves each path without a dot as a page with an og:image and an icon (UpdateUrlActivity.fetchPageImage); no files. */
    private HttpServer server;
    private String site;
    private ActivityController<MainActivity> app;
    private MainActivity main;
    private LibraryFragment library;
    private boolean stopped;

    @Before
    public void libraryWithTwoVideosAndAFolder() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().contains(".")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] page = ("<html><head><meta property=\"og:image\" content=\"" + site + "/cover.jpg\">"
                    + "<link rel=\"icon\" href=\"" + site + "/icon.png\"></head><body></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort();
        VideoDatabase.instance = null;
        LibraryFragment.needsSelectionReset = false;
        FolderViewModel model = new ViewModelProvider(RuntimeEnvironment.getApplication()).get(FolderViewModel.class);
        model.insertVideo(new VideoItem("Default", "https://other.example/a.mp4", "Another", null, "", Clock.now(), null, null, false));
        model.insertVideo(new VideoItem("Default", OLD_URL, "Clip", null, site + "/old", Clock.now(), null, null, false));
        model.insertFolder(new FileItem("Trips", site + "/t.jpg", 1, Clock.now(), false));
        model.insertVideo(new VideoItem("Trips", OLD_URL, "Inner", site + "/t.jpg", site + "/old", Clock.now(), null, null, false));
        settle();
        // TestSupport.launch, keeping the controller: MainActivity stops while the update screens are on top.
        app = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        settle();
        main = app.get();
        library = main.libraryFragment;
    }

    @After
    public void stopServer() {
        server.stop(0);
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

        // The user follows a link to another page, whose player loads a video file.
        WebView webView = browser.webView;
        UpdateWebViewClient client = (UpdateWebViewClient) shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, site + "/new");
        client.doUpdateVisitedHistory(webView, site + "/new", false);
        assertEquals(color(R.color.light_grey), ((ColorDrawable) browser.addButton.getBackground()).getColor());
        client.onLoadResource(webView, site + "/new.mp4");
        settle();
        assertEquals(color(R.color.orange), ((ColorDrawable) browser.addButton.getBackground()).getColor());

        later();
        browser.addButton.performClick();
        VideoUrlListActivity found = started(VideoUrlListActivity.class, startedBy(browser));
        settle();
        found.addButton.performClick();
        backToLibrary();

        VideoItem stored = video("Clip");
        assertEquals(clip.id, stored.id);
        assertEquals(site + "/new.mp4", stored.uri);
        assertEquals(site + "/cover.jpg", stored.thumbnail);
        assertEquals(site + "/new", stored.referer);
        assertEquals(site + "/icon.png", stored.favIcon);
        assertEquals("https://other.example/a.mp4", video("Another").uri);
        main.findViewById(R.id.layout_option).performClick(); // list rows show each video's page
        settle();
        assertNotNull(rowShowing(library.recyclerView, site + "/new"));
    }

    @Test
    public void youTubePageBecomesTheStoredVideosUrl() {
        VideoItem clip = video("Clip");
        chooseYouTubePage(openUpdateScreen());

        VideoItem stored = video("Clip");
        assertEquals(clip.id, stored.id);
        assertEquals(WATCH, stored.uri);
        assertEquals(site + "/yt.jpg", stored.thumbnail);
        assertEquals("youtube", stored.favIcon);
        assertEquals("https://other.example/a.mp4", video("Another").uri);
    }

    /** Job 12's entry: the folder screen's menu opens the same browser; the folder screen shows the update. */
    @Test
    public void videoInAFolderIsUpdatedOnTheFolderScreen() {
        later();
        rowShowing(library.recyclerView, "Trips").performClick();
        settle();
        FolderFragment folder = library.libraryRepository;
        rowShowing(folder.recyclerView, "Inner").performLongClick();
        folder.optionsIcon.performClick();
        folder.popupMenu.e.onMenuItemClick(folder.popupMenu.b.findItem(R.id.update_url_from_browser));
        chooseYouTubePage(started(UpdateUrlActivity.class, shadowOf(main).getNextStartedActivity()));

        assertEquals(WATCH, folder.videoList.get(0).uri);
        assertEquals(site + "/yt.jpg", folder.videoList.get(0).thumbnail);
        // The folder's cover was this video's thumbnail, so it follows it.
        assertEquals(site + "/yt.jpg", folder.viewModel.database.folderDao.getFolderImage("Trips"));
        assertEquals(OLD_URL, video("Clip").uri);
    }

    /** Long-press on the "Clip" row, then "Update URL from browser" in the selection menu. */
    private UpdateUrlActivity openUpdateScreen() {
        rowShowing(library.recyclerView, "Clip").performLongClick();
        library.selectionOptionsIcon.performClick();
        library.sortButton.e.onMenuItemClick(library.sortButton.b.findItem(R.id.update_url_from_browser));
        return started(UpdateUrlActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Goes to a YouTube watch page and takes it as the new URL. */
    private void chooseYouTubePage(UpdateUrlActivity browser) {
        UpdateWebViewClient client = (UpdateWebViewClient) shadowOf(browser.webView).getWebViewClient();
        client.shouldOverrideUrlLoading(browser.webView, WATCH);
        client.doUpdateVisitedHistory(browser.webView, WATCH, false);
        assertEquals(color(R.color.orange), ((ColorDrawable) browser.addButton.getBackground()).getColor());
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
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    /** The next screen the activity starts, waiting for its background work (the page fetch) to post back. */
    private static Intent startedBy(Activity activity) {
        for (int i = 0; i < 50; i++) {
            settle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        throw new AssertionError("No screen started");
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

    private int color(int id) {
        return main.getColor(id);
    }

    /** The long-clickable list item that shows the text. */
    private static View rowShowing(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (!view.isLongClickable()) {
                view = (View) view.getParent();
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
