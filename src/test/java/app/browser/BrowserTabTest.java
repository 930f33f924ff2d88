/*
 * Robolectric tests that drive the Browser tab through MainActivity. Each test opens the tab,
 * feeds page and resource loads to the fragment's MainWebViewClient by hand, then checks the add
 * button's colour, the intents started, the screens opened from them and the videos stored in the
 * folder model. A local HTTP server started once for the class answers each request by its path
 * from answers and records every request in asked. A URL stream handler factory sends https URLs
 * to the same server. freshApp resets the app and both collections before each test, so answers
 * put in one test don't carry over to the next.
 */
package app.browser;

import static com.dorromex.videourllibrary.TestSupport.await;
import static com.dorromex.videourllibrary.TestSupport.color;
import static com.dorromex.videourllibrary.TestSupport.items;
import static com.dorromex.videourllibrary.TestSupport.model;
import static com.dorromex.videourllibrary.TestSupport.names;
import static com.dorromex.videourllibrary.TestSupport.open;
import static com.dorromex.videourllibrary.TestSupport.serve;
import static com.dorromex.videourllibrary.TestSupport.started;
import static com.dorromex.videourllibrary.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.model.FileItem;
import app.model.VideoItem;
import com.android.billingclient.api.b_2;
import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.dorromex.videourllibrary.browser.SaveYouTubeVideoActivity;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Browser tab. WebView loads nothing here, so each test calls MainWebViewClient as the WebView would.
 * Every page, image and API answer comes from a server on 127.0.0.1; the https addresses fixed in the code (the web
 * APIs, the host list) are answered by it too, by path, so no test reaches the internet.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTabTest {
    /**
     * Keyed by URI path only, so the query doesn't matter: one entry for /youtube/v3/videos
     * answers whatever id is asked. It is concurrent because the server reads it on its own
     * thread.
     */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Each request's full URI, query included, in arrival order; tests read its last element to
     * check the id sent to an API. It is a copy-on-write list because the server appends while the
     * test thread reads.
     */
    private static final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Base address of the local server, put in front of the paths in pages and answers.
     */
    private static String local;

    @BeforeClass
    public static void serveLocally() throws IOException {
        // A path with no entry in answers gives null here; what the server sends back then is
        // decided by serve.
        local = serve(uri -> {
            asked.add(uri.toString());
            return answers.get(uri.getPath());
        });
        // The JVM accepts a URLStreamHandlerFactory only once and throws an Error on a second
        // call, so this runs in @BeforeClass. Returning null for every protocol but https keeps
        // the default handlers, so plain http to the local server works as usual.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // getFile is the path plus the query, so an https URL with file part
                // /video/76979871/config opens local + "/video/76979871/config".
                return new URL(local + url.getFile()).openConnection();
            }
        });
    }

    @Before
    public void freshApp() {
        TestSupport.newApp();
        // Cleared after newApp, so each test starts with no answers and an empty request log.
        answers.clear();
        asked.clear();
    }

    @Test
    public void browsesFromTheAddressBarAndTheOptionsMenu() {
        MainActivity activity = TestSupport.launch();
        BrowserFragment browser = openBrowser(activity);
        ShadowWebView web = shadowOf(browser.webView);
        assertEquals("https://google.com", web.getLastLoadedUrl());

        // The first visit shows the four help pages; the last one's button closes the dialog for good.
        Dialog help = ShadowDialog.getLatestDialog();
        TextView header = help.findViewById(R.id.header);
        TextView next = help.findViewById(R.id.button);
        ViewPager pager = help.findViewById(R.id.pager);
        List<String> pages = new ArrayList<>();
        // For each of the four pages, records the image's resource name, the header and the button
        // text, then presses the button; the fourth press is Get started.
        for (int page = 0; page < 4; page++) {
            int image = shadowOf(((ImageView) pager.getChildAt(0)).getDrawable()).getCreatedFromResId();
            pages.add(activity.getResources().getResourceEntryName(image) + ": " + header.getText() + " / " + next.getText());
            next.performClick();
        }
        // Lets the dismissal and the preference write finish before the checks.
        TestSupport.settle();
        assertEquals(Arrays.asList("ic_browser: Using the browser / Next",
                "help_image_1: Search for a page with a video / Next",
                "help_image_2: Tap the add button to add a video to your library / Next",
                "help_image_3: Play the video URL from your library / Get started"), pages);
        assertFalse(help.isShowing());
        // The default is true, so reading false proves the flag was written.
        assertFalse(browser.prefs.getBoolean("show_help_dialog", true));

        browser.searchEditText.requestFocus();
        // Focus shows the full address, scheme included.
        assertEquals("https://google.com", browser.searchEditText.getText().toString());
        enter(browser, "example.com/page");
        assertEquals("http://example.com/page", web.getLastLoadedUrl());
        assertEquals("example.com/page", browser.searchEditText.getText().toString());
        // Another keyboard action comes with no key event: nothing more loads.
        browser.searchEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.com/page", web.getLastLoadedUrl());
        enter(browser, "cat videos");
        // Text with a space becomes a Google search, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=cat%20videos", web.getLastLoadedUrl());

        browser.searchEditText.setText("dog");
        // Any text in the field shows the clear icon; clearing hides it.
        assertEquals(View.VISIBLE, browser.clearIcon.getVisibility());
        browser.clearIcon.performClick();
        assertEquals("", browser.searchEditText.getText().toString());
        assertEquals(View.GONE, browser.clearIcon.getVisibility());

        // One pull on the swipe layout causes exactly one reload.
        pullDown(browser.swipeRefresh);
        assertEquals(1, web.getReloadInvocations());

        // Two follows build the history /a then /b; back returns to /a, and Go forward, enabled
        // because /b lies ahead, returns to /b.
        follow(browser, local + "/a");
        follow(browser, local + "/b");
        activity.onBackPressed();
        assertEquals(local + "/a", browser.webView.getUrl());
        assertTrue(choose(browser, R.id.goForward).isEnabled());
        assertEquals(local + "/b", browser.webView.getUrl());
        // Clearing browser data clears the cache with disk files, the history and the form data,
        // then reloads, so the reload count goes from 1 to 2.
        choose(browser, R.id.clearBrowserData);
        assertTrue(web.wasClearCacheCalled() && web.didClearCacheIncludeDiskFiles());
        assertTrue(web.wasClearHistoryCalled() && web.wasClearFormDataCalled());
        assertEquals(2, web.getReloadInvocations());
        choose(browser, R.id.help);
        Dialog helpAgain = ShadowDialog.getLatestDialog();
        // The help item builds a new dialog rather than reshowing the dismissed one.
        assertTrue(helpAgain != help && helpAgain.isShowing());
        helpAgain.findViewById(R.id.cancel).performClick();
        assertFalse(helpAgain.isShowing());

        // Blocking ads is Pro: a free user is taken to the Pro screen and the item stays off.
        assertFalse(choose(browser, R.id.adBlocker).isChecked());
        assertEquals(BillingActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void foundVideosAreListedAndAddedToANewAndAnExistingFolder() {
        MainActivity activity = TestSupport.launch();
        BrowserFragment browser = openBrowser(activity);
        // The page carries an og:image pointing at the local cover; it becomes video_thumbnail
        // when add is tapped.
        answers.put("/clips", "<html><head><meta property=\"og:image\" content=\"" + local + "/cover.jpg\"></head></html>");
        follow(browser, local + "/clips");
        // Grey until a media resource has been seen on the page.
        assertEquals(activity.getColor(R.color.light_grey), color(browser.addButton));
        // Loads of an .mp4 and an .m3u8 are recorded as found URLs and turn the button orange once
        // the posted work has run.
        browser.webViewClient.onLoadResource(browser.webView, local + "/clip.mp4");
        browser.webViewClient.onLoadResource(browser.webView, local + "/live/index.m3u8");
        TestSupport.settle();
        assertEquals(activity.getColor(R.color.orange), color(browser.addButton));

        tap(browser.addButton);
        Intent found = started(activity);
        assertEquals(local + "/cover.jpg", found.getStringExtra("video_thumbnail"));
        VideoUrlListActivity list = open(VideoUrlListActivity.class, found);
        // Each row pairs a URL with a media type that follows its extension, video/mp4 for .mp4
        // and application/x-mpegURL for .m3u8, and with the page as referrer.
        assertEquals(Arrays.asList(local + "/clip.mp4 video/mp4 " + local + "/clips",
                local + "/live/index.m3u8 application/x-mpegURL " + local + "/clips"), rows(list));

        tap(list.editTitleIcon);
        list.titleEdit.setText("Sea waves");
        list.titleEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Dialog dialog = addDialog(list.addButton);
        // add_folder switches the dialog to a new-folder name field; adding with "Sea" creates the
        // folder, stores the video and finishes the list screen.
        tap(dialog.findViewById(R.id.add_folder));
        ((EditText) dialog.findViewById(R.id.folder_name_edit_text)).setText("Sea");
        tap(dialog.findViewById(R.id.add_button));
        assertTrue(list.isFinishing());
        // Waits until Sea holds exactly one video, so the fields checked below are the written
        // ones.
        VideoItem first = videosIn("Sea", 1).get(0);
        assertEquals(Arrays.asList(local + "/clip.mp4", "Sea waves", local + "/clips", "video/mp4", local + "/cover.jpg"),
                Arrays.asList(first.uri, first.name, first.referer, first.mimeType, first.thumbnail));

        // The second row, picked in the list, goes to the folder just made.
        list = open(VideoUrlListActivity.class, found);
        tap(items(list.urlRecycler).get(1));
        dialog = addDialog(list.addButton);
        Spinner spinner = dialog.findViewById(R.id.spinner);
        // Sea is at position 1 because another folder takes position 0.
        assertEquals("Sea", spinner.getItemAtPosition(1));
        spinner.setSelection(1);
        tap(dialog.findViewById(R.id.add_button));
        assertEquals(Arrays.asList(local + "/clip.mp4", local + "/live/index.m3u8"), uris(videosIn("Sea", 2)));
        // Waits until the first folder's stored size reaches 2 before reading its name and size.
        FileItem sea = stored(model().folders, folders -> folders.get(0).size == 2).get(0);
        assertEquals(Arrays.asList("Sea", 2), Arrays.asList(sea.name, sea.size));

        tap(activity.findViewById(R.id.library_menu_item));
        // The Library tab then lists the new folder.
        assertEquals(Arrays.asList("Sea"), names(activity.libraryFragment.recyclerView));
    }

    @Test
    public void aPageWithoutVideoOrAFailedAnswerSaysSo() {
        MainActivity activity = TestSupport.launch();
        BrowserFragment browser = openBrowser(activity);
        // /plain has no answer; a .png load and a master.m3u8 load are not counted as videos, so
        // the button stays grey.
        follow(browser, local + "/plain");
        browser.webViewClient.onLoadResource(browser.webView, local + "/logo.png");
        browser.webViewClient.onLoadResource(browser.webView, local + "/live/master.m3u8");
        TestSupport.settle();
        assertEquals(activity.getColor(R.color.light_grey), color(browser.addButton));
        tap(browser.addButton);
        // Tapping a grey button shows a toast and starts nothing.
        assertEquals(activity.getString(R.string.no_video_url_detected), toast());

        ShadowToast.reset();
        follow(browser, "https://vimeo.com/1234"); // the API answers 404
        tap(browser.addButton);
        assertEquals(activity.getString(R.string.no_video_url_detected), toast());
        // Neither tap started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void youTubeAnswerOpensTheSaveScreenWhichStoresTheVideo() {
        MainActivity activity = TestSupport.launch();
        BrowserFragment browser = openBrowser(activity);
        // A YouTube Data API answer with one item holding a title and a medium thumbnail.
        answers.put("/youtube/v3/videos", "{\"items\":[{\"snippet\":{\"title\":\"A talk\",\"thumbnails\":"
                + "{\"medium\":{\"url\":\"" + local + "/talk.jpg\"}}}}]}");
        String page = "https://m.youtube.com/watch?v=dQw4w9WgXcQ";
        // A YouTube watch page turns the button orange as soon as it loads, with no resource
        // loads.
        follow(browser, page);
        assertEquals(activity.getColor(R.color.orange), color(browser.addButton));
        tap(browser.addButton);
        Intent save = started(activity);
        // The v parameter of the watch URL is sent to the API as its id parameter.
        assertTrue(asked.get(asked.size() - 1).endsWith("&id=dQw4w9WgXcQ"));
        assertEquals(SaveYouTubeVideoActivity.class.getName(), save.getComponent().getClassName());
        // For YouTube, video_url is the page itself and fav_icon is the literal "youtube".
        assertEquals(Arrays.asList(page, local + "/talk.jpg", "A talk", "youtube"), extras(save, "video_url",
                "video_thumbnail", "video_title", "fav_icon"));

        SaveYouTubeVideoActivity screen = open(SaveYouTubeVideoActivity.class, save);
        Dialog dialog = addDialog(screen.addButton);
        // Default is preselected, so adding without a choice stores the video there.
        assertEquals("Default", ((Spinner) dialog.findViewById(R.id.spinner)).getSelectedItem());
        tap(dialog.findViewById(R.id.add_button));
        assertTrue(screen.isFinishing());
        VideoItem saved = videosIn("Default", 1).get(0);
        assertEquals(Arrays.asList(page, "A talk", local + "/talk.jpg", "youtube"),
                Arrays.asList(saved.uri, saved.name, saved.thumbnail, saved.favIcon));
    }

    @Test
    public void vimeoAndPixabayAnswersListTheirFiles() {
        MainActivity activity = TestSupport.launch();
        BrowserFragment browser = openBrowser(activity);
        // A Vimeo config answer with two progressive files and a 640 thumbnail; /v360 has no
        // extension, so its type comes from the mime field.
        answers.put("/video/76979871/config", "{\"request\":{\"files\":{\"progressive\":["
                + "{\"url\":\"" + local + "/v720.mp4\",\"mime\":\"video/mp4\"},{\"url\":\"" + local + "/v360\",\"mime\":\"video/mp4\"}]}},"
                + "\"video\":{\"title\":\"A ride\",\"thumbs\":{\"640\":\"" + local + "/ride.jpg\"}}}");
        String vimeo = "https://vimeo.com/76979871";
        follow(browser, vimeo);
        tap(browser.addButton);
        Intent ride = started(activity);
        // A Vimeo page gives type "vimeo" and takes its title and thumbnail from the config.
        assertEquals(Arrays.asList("vimeo", "A ride", local + "/ride.jpg"), extras(ride, "type", "video_title", "video_thumbnail"));
        assertEquals(Arrays.asList(local + "/v720.mp4 video/mp4 " + vimeo, local + "/v360 video/mp4 " + vimeo),
                rows(open(VideoUrlListActivity.class, ride)));

        String pixabay = "https://pixabay.com/videos/sea-waves-12345/";
        List<String> sizes = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // The four sizes are listed largest first, and rows keep that order.
        for (String size : new String[] {"large", "medium", "small", "tiny"}) {
            sizes.add("\"" + size + "\":{\"url\":\"" + local + "/" + size + ".mp4\"}");
            expected.add(local + "/" + size + ".mp4 video/mp4 " + pixabay);
        }
        answers.put("/api/videos/", "{\"hits\":[{\"videos\":{" + String.join(",", sizes) + "}}]}");
        follow(browser, pixabay);
        assertEquals(activity.getColor(R.color.orange), color(browser.addButton));
        tap(browser.addButton);
        Intent waves = started(activity);
        // The number at the end of the page's slug, 12345, is sent as the id.
        assertTrue(asked.get(asked.size() - 1).endsWith("&id=12345"));
        // A Pixabay page gives type "other" and fav_icon "pixabay", with the tiny file as its
        // thumbnail.
        assertEquals(Arrays.asList("other", "pixabay", local + "/tiny.mp4"), extras(waves, "type", "fav_icon", "video_thumbnail"));
        assertEquals(expected, rows(open(VideoUrlListActivity.class, waves)));
        // A hit without the large size lists the other three.
        answers.put("/api/videos/", "{\"hits\":[{\"videos\":{" + String.join(",", sizes.subList(1, 4)) + "}}]}");
        // Tapping again asks the API once more, so the changed answer is used.
        tap(browser.addButton);
        assertEquals(expected.subList(1, 4), rows(open(VideoUrlListActivity.class, started(activity))));
    }

    @Test
    public void proUserTogglesAdBlockingAndAdHostsAreRefused() {
        // The host list is served at this path, one host per line; Pro is owned before launch, so
        // the list loads at startup and await waits for both hosts.
        answers.put("/example-user/00000000000000000000000000000000/raw", "tracker.test\nads.example.net\n");
        b_2.setProVersionOwned(true);
        MainActivity activity = TestSupport.launch();
        await(() -> HostBlocklist.hosts.size() == 2);
        BrowserFragment browser = openBrowser(activity);
        follow(browser, local + "/news");
        // A subdomain of a listed host is refused: nothing loads and the page stays /news.
        follow(browser, "https://cdn.ads.example.net/promo");
        assertEquals(local + "/news", browser.webView.getUrl());
        // A resource from a listed host is not recorded as a found video.
        browser.webViewClient.onLoadResource(browser.webView, "https://tracker.test/ad.mp4");
        TestSupport.settle();
        assertTrue(browser.urlList.isEmpty());

        // Ad blocking starts on for a Pro user: the first pick turns it off and the second back
        // on, and the engine and the adblock_enabled preference follow each time.
        assertFalse(choose(browser, R.id.adBlocker).isChecked());
        assertFalse(AdblockHelper.get().getProvider().getEngine().isEnabled());
        assertFalse(browser.prefs.getBoolean("adblock_enabled", true));
        assertTrue(choose(browser, R.id.adBlocker).isChecked());
        assertTrue(AdblockHelper.get().getProvider().getEngine().isEnabled());
        assertTrue(browser.prefs.getBoolean("adblock_enabled", false));
        // Each toggle reloads the page, two in all.
        assertEquals(2, shadowOf(browser.webView).getReloadInvocations());
        // A Pro user is not sent to the Pro screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static BrowserFragment openBrowser(MainActivity activity) {
        tap(activity.findViewById(R.id.browser_menu_item));
        return activity.browserFragment;
    }

    /** A link followed in the page: the client may refuse it; otherwise the page loads and is put in the history. */
    private static void follow(BrowserFragment browser, String url) {
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url)); // only getUrl is read
        // A true answer means the client refused the link, so nothing loads and the history is
        // unchanged.
        if (!browser.webViewClient.shouldOverrideUrlLoading(browser.webView, request)) {
            // The calls come in the order a real load makes them; the history entry is pushed
            // before doUpdateVisitedHistory so that getUrl and canGoBack already reflect it.
            browser.webView.loadUrl(url);
            browser.webViewClient.onPageStarted(browser.webView, url, null);
            shadowOf(browser.webView).pushEntryToHistory(url);
            browser.webViewClient.doUpdateVisitedHistory(browser.webView, url, false);
            browser.webViewClient.onPageFinished(browser.webView, url);
        }
        // Runs the work the client posted, so the caller's checks see its result.
        TestSupport.settle();
    }

    private static void enter(BrowserFragment browser, String text) {
        browser.searchEditText.setText(text);
        // The search action loads the typed text; the GO action in the first test loads nothing.
        browser.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void pullDown(ViewGroup layout) {
        // All three events share one down time, so they form one gesture; y goes 0, 300, 600 at x
        // 10, a pull of 600 pixels.
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 600}}) {
            // obtain takes down time, event time, action, x, y and meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 10, step[1], 0));
        }
    }

    /** Opens the options menu, picks the item as a tap on it does, and returns it. */
    private static MenuItem choose(BrowserFragment browser, int id) {
        // A click on the icon builds the popup; performIdentifierAction then runs the item's
        // handler as a tap would.
        browser.optionsIcon.performClick();
        browser.optionsPopupMenu.getMenu().performIdentifierAction(id, 0);
        TestSupport.settle();
        // The item is read after settle, so its checked and enabled state show what the handler
        // did.
        return browser.optionsPopupMenu.getMenu().findItem(id);
    }

    private static Dialog addDialog(View addButton) {
        tap(addButton);
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        // The toast may appear after posted work runs, so this waits for one.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> extras(Intent intent, String... names) {
        List<String> values = new ArrayList<>();
        for (String name : names) {
            // A missing extra adds null to the list.
            values.add(intent.getStringExtra(name));
        }
        return values;
    }

    /** The found videos as the list screen holds them: url, media type, page. */
    private static List<String> rows(VideoUrlListActivity list) {
        List<String> rows = new ArrayList<>();
        for (UrlEntry entry : list.urlEntries) {
            rows.add(entry.url + " " + entry.mimeType + " " + entry.pageUrl);
        }
        return rows;
    }

    private static <T> T stored(LiveData<T> data, Predicate<T> written) {
        // An empty observer makes the LiveData active so it starts delivering values; await then
        // polls until the value passes the predicate.
        data.observe(data, value -> { });
        await(() -> data.getValue() != null && written.test(data.getValue()));
        return data.getValue();
    }

    private static List<VideoItem> videosIn(String folder, int count) {
        // Waits for exactly count videos, so the write has finished before the caller reads them.
        return stored(model().getFolderVideos(folder), videos -> videos.size() == count);
    }

    private static List<String> uris(List<VideoItem> videos) {
        List<String> uris = new ArrayList<>();
        for (VideoItem video : videos) {
            uris.add(video.uri);
        }
        return uris;
    }
}
