package com.dorromex.videourllibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.videourllibrary.database.VideoDatabase;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSystemClock;

import app.browser.HostBlocklist;
import app.folder.dao.FolderViewModel;
import app.model.VideoItem;
import app.videolist.FolderFragment;
import app.videolist.LibraryFragment;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: a fresh app, starting it, letting the main looper and background work settle, its lists. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The app's statics outlive a test in Robolectric's sandbox: each test starts as a newly installed, unpaid app. */
    public static void newApp() {
        VideoDatabase.instance = null;
        com.android.billingclient.api.b_2.setProVersionOwned(false);
        MainActivity.castReady = MainActivity.openInChrome = false;
        MainActivity.timerMillisLeft = 120000;
        MainActivity.queueItemId = 0;
        LibraryFragment.hasNewFolder = LibraryFragment.hasMovedToExistingFolder = LibraryFragment.hasMovedToNewFolder = false;
        LibraryFragment.hasRemovedEntries = LibraryFragment.hasEditedVideo = LibraryFragment.hasPendingUpdate = false;
        LibraryFragment.isNewFolderInputShown = LibraryFragment.isNewFolderEmpty = false;
        LibraryFragment.updatedFolderNames = null;
        LibraryFragment.addedVideoCount = 0;
        FolderFragment.shownFolderName = null;
        HostBlocklist.hosts.clear();
        MobileAdsSettingManager.getInstance().initializing = MobileAdsSettingManager.getInstance().initialized = false;
    }

    /** A view model on the app's database, for a test's own writes and reads. */
    public static FolderViewModel model() {
        return new ViewModelProvider(RuntimeEnvironment.getApplication()).get(FolderViewModel.class);
    }

    /** A video of that name with its file, cover and page on example.com, added at that minute. */
    public static VideoItem video(String folder, String name, int minute) {
        return new VideoItem(folder, "https://example.com/" + name + ".mp4", name, name + ".jpg",
                "https://example.com/" + name, "2024-01-01T10:0" + minute + ":00.000+0000", null, "video/mp4", false);
    }

    /** Runs the main looper until background work (database, live queries, loads) has had time to post back. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the check passes, while a request, task or database write runs on its own thread. */
    public static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there");
            }
            settle();
        }
        settle();
    }

    /** Moves the clock past the 500 ms debounce that the app's click handlers keep. */
    public static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** A user's tap, past the debounce; the app settles after it. */
    public static void tap(View view) {
        later();
        view.performClick();
        settle();
    }

    /** Opens the popup menu with its icon and picks the item, as a tap on it does. */
    public static void menu(View icon, int item) {
        icon.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        settle();
    }

    /** Refuses every http(s) connection in this JVM, for tests whose app would reach the internet. */
    public static void offline() {
        URL.setURLStreamHandlerFactory(protocol -> protocol.startsWith("http") ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                throw new IOException("offline test: " + url);
            }
        } : null);
    }

    /** Starts a server on 127.0.0.1 that answers each request with the page that pages gives (none: 404); returns its address. */
    public static String serve(Function<URI, String> pages) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String page = pages.apply(exchange.getRequestURI());
            byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts MainActivity from the launcher intent, as a user does, and lets it settle on the Library tab. */
    public static MainActivity launch() {
        return start().get();
    }

    /** The same start, keeping the controller to take MainActivity through its life. */
    public static ActivityController<MainActivity> start() {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts MainActivity from the intent (a shared or viewed link) and lets it settle. */
    public static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Opens the screen that the intent names. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The next screen the activity starts, once its background work (a fetch, an API answer) has posted back. */
    public static Intent started(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The item views of a list as shown: its rows' cells, in order. */
    public static List<View> items(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> views = new ArrayList<>();
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                views.add(row.getChildAt(i));
            }
        }
        return views;
    }

    /** The names of a list's folders and videos, in order. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (View item : items(list)) {
            names.add(text(item, R.id.name_text_view));
        }
        return names;
    }

    /** The list's item that shows the name. */
    public static View item(RecyclerView list, String name) {
        for (View item : items(list)) {
            if (name.equals(text(item, R.id.name_text_view))) {
                return item;
            }
        }
        throw new AssertionError(name + " not shown in " + names(list));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The colour a button shows (the add button is orange once a page has a video). */
    public static int color(View button) {
        return ((ColorDrawable) button.getBackground()).getColor();
    }
}
