package com.dorromex.videourllibrary;

import a7.h_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.k0_2;

import b7.k_2;

import app.browser.BrowserFragment;
import app.browser.HostListFetcher;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.b_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorromex.videourllibrary.cast.ExpandedControlsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.listeners.EmptyPurchasesListener;
import app.listeners.MainBillingSetupListener;

import app.model.VideoItem;

import app.settings.SettingsFragment;

import app.videolist.LibraryFragment;

import z6.i_2;
import z6.l_2;
import z6.n_2;

/**
 * Tabs are tracked by currentTab and previousTab. Fragments are found by the tags "Library",
 * "Browser", "Settings" and "Folder", so these tags must match across every method that looks them
 * up.
 */
public class MainActivity extends f.e_2 implements LibraryFragment.LibraryFragmentListener {

    /**
     * Set only by initCast. It is static, so it outlives this activity instance. onPause and
     * onResume touch the session manager only once it is true.
     */
    public static boolean castReady = false;
    // 1 = library, 2 = browser, 3 = settings
    public int currentTab = 1;
    /**
     * The tab before the last switch. onBackPressed uses it for a one-step return between browser
     * and settings.
     */
    public int previousTab;
    public String lastUrl;
    public String sharedUrl;
    public boolean folderOpen;
    public boolean wasCasting;
    /**
     * The autoplay switch of the Library header: while a session is on, a tap casts the tapped
     * list as a queue instead of one item.
     */
    public boolean castQueueActive;
    /** The folder whose list was last cast as a queue. */
    public String queueFolderName;
    /**
     * Static one-shot flag. onNewIntent consumes it for a single ACTION_VIEW link and then resets
     * it to false.
     */
    public static boolean openInChrome = false;
    public FrameLayout contentFrame;
    public c0_2 fragmentManager;
    public LibraryFragment libraryFragment;
    public SettingsFragment settingsFragment;
    public BottomNavigationView bottomNavigation;
    public ProgressBar progressBar;
    public a7.b_2 castContext;
    public SharedPreferences sharedPreferences;
    public BrowserFragment browserFragment;
    public h_2 sessionManager;
    public com.google.android.gms.cast.framework.a_2 castSession;
    public a7.i_2<com.google.android.gms.cast.framework.a_2> sessionListener = null;
    /**
     * Becomes 1 once a playing or buffering status is seen. An idle-finished status clears
     * queueItemId only after that, so an idle status before playback starts is ignored. Each new
     * load sets it back to 0.
     */
    public int wasCastingCount = 0;
    /**
     * Default of 120000 ms (two minutes). onFinish restores this value.
     */
    public static long timerMillisLeft = 120000;
    public static long timerEndTime;
    public static boolean timerRunning;
    public b_2 remoteMediaClient;
    public l_2[] queueItems;
    /**
     * The id of the VideoItem being cast, or -1 when nothing is. It is reset on session end, on
     * failure, and on finished or error statuses.
     */
    public static int queueItemId;
    public com.android.billingclient.api.a_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EmptyPurchasesListener purchasesUpdatedListener = new EmptyPurchasesListener(this);
        billingClient = new com.android.billingclient.api.b_2(null, true, this, purchasesUpdatedListener);
        billingClient.a(new MainBillingSetupListener(this));

        fragmentManager = q();

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        contentFrame = findViewById(R.id.container);
        progressBar = findViewById(R.id.progressBar);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The launch action only decides which menu item is checked: item 1 (library) for a
        // launcher start, item 0 (browser) for a view or send intent. The listener is attached
        // afterwards, so these checks do not switch tabs.
        if (getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            MenuItem item = bottomNavigation.getMenu().getItem(1);
            item.setChecked(true);
        } else if (getIntent().getAction().equals(Intent.ACTION_VIEW) || getIntent().getAction().equals(Intent.ACTION_SEND)) {
            MenuItem item = bottomNavigation.getMenu().getItem(0);
            item.setChecked(true);
        }

        bottomNavigation.setOnItemSelectedListener(new i9.e_2.c_2() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.browser_menu_item:
                    // An open folder overlay is closed first so it does not stay over the browser.
                    if (folderOpen) {
                        libraryFragment.folderFragment.closeOverlay();
                    }
                    showBrowser();
                    break;
                case R.id.library_menu_item:
                    showLibrary();
                    break;
                case R.id.settings_menu_item:
                    showSettings();
                    break;
            }

            // Returning true keeps the tapped item selected.
            return true;
        }
        });
    }

    /**
     * px = dp × densityDpi / 160, truncated. For example, 15 dp is 45 px at 480 dpi and 39 px at
     * 420 dpi (39.375 truncated).
     */
    public static int dpToPx(MainActivity mainActivity, Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * (displayMetrics.densityDpi / 160f));
        return px;
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        String url;

        // A send intent carries the URL in EXTRA_TEXT and a view intent carries it as data. Any
        // other action is ignored.
        if (Intent.ACTION_SEND.equals(action)) {
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        } else if (Intent.ACTION_VIEW.equals(action) && openInChrome) {
            url = intent.getDataString();

            Uri uri = Uri.parse(url);
            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, uri);
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chromeIntent.setPackage("com.android.chrome");

            try {
                startActivity(chromeIntent);
            } catch (ActivityNotFoundException ex) {
                Intent selectorChromeIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                selectorChromeIntent.setData(uri);
                startActivity(selectorChromeIntent);
            }

            openInChrome = false;

            return;
        } else if (Intent.ACTION_VIEW.equals(action)) {
            url = intent.getDataString();
        } else {
            return;
        }

        sharedUrl = url;

        showBrowser();
        // showBrowser does not touch the bottom bar, so the browser item is checked here by hand.
        MenuItem item = bottomNavigation.getMenu().getItem(0);
        item.setChecked(true);
    }

    /**
     * Reuses the "Browser" fragment if it exists. Otherwise it creates one, showing the progress
     * bar and hiding the container while it is added.
     */
    public void showBrowser() {
        if (fragmentManager.I("Browser") != null) {
            // After a recreation the manager holds the fragment while the field is still null.
            browserFragment = (BrowserFragment) fragmentManager.I("Browser");
            k0_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.c(browserFragment);
            transaction.d();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            browserFragment = new BrowserFragment();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.i(R.id.container, browserFragment, "Browser", 1);
            transaction.d();
        }

        // currentTab still holds the tab being left, so it decides what is put away. Both tab
        // fields are updated only at the end. Calling this while already on tab 2 puts nothing
        // away.
        if (currentTab == 1) {
            closeLibraryFolder();

            if (fragmentManager.I("Folder") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(libraryFragment.folderFragment);
                transaction.d();
            }

            if (fragmentManager.I("Library") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(libraryFragment);
                transaction.d();
            }
        } else if (currentTab == 3) {

            if (fragmentManager.I("Settings") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(settingsFragment);
                transaction.d();
            }
        }

        previousTab = currentTab;
        currentTab = 2;
    }

    /**
     * currentTab is 2 only after showBrowser and 3 only after showSettings, and each of these
     * creates its fragment. So browserFragment and settingsFragment are non-null in the branches
     * below.
     */
    public final void showLibrary() {
        if (fragmentManager.I("Library") != null) {
            libraryFragment = (LibraryFragment) fragmentManager.I("Library");
            k0_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.c(libraryFragment);
            transaction.d();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            libraryFragment = new LibraryFragment();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.i(R.id.container, libraryFragment, "Library", 1);
            transaction.d();
        }

        if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.h(browserFragment);
            transaction.d();
        } else if (currentTab == 3) {
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.h(settingsFragment);
            transaction.d();
        }

        previousTab = currentTab;
        currentTab = 1;
    }

    public final void showSettings() {
        if (fragmentManager.I("Settings") != null) {
            settingsFragment = (SettingsFragment) fragmentManager.I("Settings");
            k0_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.c(settingsFragment);
            transaction.d();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            settingsFragment = new SettingsFragment();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.i(R.id.container, settingsFragment, "Settings", 1);
            transaction.d();
        }

        if (currentTab == 1) {
            closeLibraryFolder();

            if (fragmentManager.I("Folder") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(libraryFragment.folderFragment);
                transaction.d();
            }

            if (fragmentManager.I("Library") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(libraryFragment);
                transaction.d();
            }
        } else if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            if (fragmentManager.I("Browser") != null) {
                androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                transaction.h(browserFragment);
                transaction.d();
            }
        }

        previousTab = currentTab;
        currentTab = 3;
    }

    /**
     * A library overlay takes precedence. The folder overlay is closed only when no library
     * overlay is open. A null libraryFragment does nothing.
     */
    public final void closeLibraryFolder() {
        if (libraryFragment != null) {
            if (libraryFragment.isOverlayOpen) {
                libraryFragment.closeOverlay();
            } else if (folderOpen && libraryFragment.folderFragment.isOverlayOpen) {
                libraryFragment.folderFragment.closeOverlay();
            }
        }
    }

    /**
     * Returns to tab 1 with the folder view instead of the list. The "Folder" fragment is reused
     * only if it exists and is never created here. folderOpen tells the back button and later
     * switches to restore the folder.
     */
    public final void showFolder() {
        if (fragmentManager.I("Folder") != null) {
            k0_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.c(libraryFragment.folderFragment);
            transaction.d();
        }

        if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.h(browserFragment);
            transaction.d();
        } else if (currentTab == 3) {
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            transaction.h(settingsFragment);
            transaction.d();
        }

        previousTab = currentTab;
        currentTab = 1;
        folderOpen = true;
    }

    @Override
    public void onItemOpened(String folderPath) {
        libraryFragment.folderFragment.openedItemPath = folderPath;
    }

    @Override
    public void onItemRemoved(String folderPath) {
        libraryFragment.folderFragment.removedItemPath = folderPath;
    }

    /**
     * Back order: browser overlay, then web history, then a one-time return between settings and
     * browser. On the library tab it goes folder overlay, then folder to list, then library
     * overlay, then the default. From any other tab it returns to the library, or to the folder if
     * one is open.
     */
    @Override
    public void onBackPressed() {
        if (currentTab == 2 && browserFragment.isOverlayOpen) {
            browserFragment.closeOverlay();
        } else if (currentTab == 2 && browserFragment.webView.canGoBack()) {
            browserFragment.webView.goBack();
        } else if (currentTab == 2 && previousTab == 3) {
            showSettings();
            MenuItem item = bottomNavigation.getMenu().getItem(2);
            item.setChecked(true);

            // Set to -1 so the next back press goes to the library instead of bouncing back to the
            // browser.
            previousTab = -1;
        } else if (currentTab == 3 && previousTab == 2) {
            showBrowser();
            MenuItem item = bottomNavigation.getMenu().getItem(0);
            item.setChecked(true);

            previousTab = -1;
        }  else {
            if (currentTab == 1) {
                if (folderOpen && libraryFragment.folderFragment.isOverlayOpen) {
                    libraryFragment.folderFragment.closeOverlay();
                } else {
                    // Leaving the folder fades the library in. The folder fragment is handled in
                    // its own transaction, without animations.
                    if (folderOpen) {
                        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                        // enter, exit, pop-enter and pop-exit animations
                        transaction.b = R.anim.fade_in;
                        transaction.c = R.anim.fade_out;
                        transaction.d = 0;
                        transaction.e = 0;
                        transaction.c(libraryFragment);
                        transaction.d();

                        androidx.fragment.app.b_2 transaction1 = new androidx.fragment.app.b_2(fragmentManager);
                        transaction1.h(libraryFragment.folderFragment);
                        transaction1.d();

                        folderOpen = false;
                    } else {
                        if (libraryFragment != null && libraryFragment.isOverlayOpen) {
                            libraryFragment.closeOverlay();
                        } else {
                            // Reached only on the library tab with no folder and no overlay open.
                            super.onBackPressed();
                        }
                    }
                }
            } else {
                if (folderOpen) {
                    showFolder();
                } else {
                    showLibrary();
                }

                MenuItem item = bottomNavigation.getMenu().getItem(1);
                item.setChecked(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The session is dropped on pause. onResume fetches it again, so changes made while paused
        // are picked up.
        if (castReady && sessionManager != null) {
            sessionManager.e(sessionListener, com.google.android.gms.cast.framework.a_2.class);
            castSession = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (castReady && sessionManager != null) {
            castSession = sessionManager.c();
            sessionManager.a(sessionListener, com.google.android.gms.cast.framework.a_2.class);

            // Brings the autoplay switch in line with the session found on resume. Without a
            // session it hides the switch, resets the header and clears queueItemId; with one it
            // shows the switch again. Before the Library tab is made (a start from a shared or
            // viewed link) there is no switch yet, so it is left alone.
            if (libraryFragment == null) {
                return;
            }
            if (castSession == null && libraryFragment.autoPlayNextSwitch != null && libraryFragment.autoPlayNextSwitch.getVisibility() == View.VISIBLE) {
                queueItemId = -1;
                libraryFragment.autoPlayNextSwitch.setVisibility(View.GONE);
                libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
            } else if (castSession != null && castSession.c() && libraryFragment.autoPlayNextSwitch.getVisibility() != View.VISIBLE) {
                libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
                libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
            }
        }
    }

    /**
     * Callbacks that end or fail a session clear the queue state and hide the switch. Those that
     * start or resume one show the switch and store the session.
     */
    public class SessionListener implements a7.i_2<com.google.android.gms.cast.framework.a_2> {

    @Override
    public void j(@NonNull com.google.android.gms.cast.framework.a_2 session, @NonNull String sessionId) {

    }

    @Override
    public void s(com.google.android.gms.cast.framework.a_2 session, int suspendReason) {
        castSession = session;
        queueItemId = -1;
        queueItems = null;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.GONE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
        // Padding is 15/20/15/20 dp (left, top, right, bottom). While the switch is visible the
        // right side drops to 5 dp.
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20), dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20));

        System.out.println("Session ended: " + castSession);
    }

    @Override
    public void x(com.google.android.gms.cast.framework.a_2 session, int error) {
        queueItemId = -1;
        queueItems = null;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.GONE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20), dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20));
    }

    @Override
    public void m(com.google.android.gms.cast.framework.a_2 session) {

    }

    @Override
    public void a(com.google.android.gms.cast.framework.a_2 session, @NonNull String sessionId) {
        castSession = session;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20), dpToPx(MainActivity.this, MainActivity.this, 5), dpToPx(MainActivity.this, MainActivity.this, 20));

        System.out.println("Session started: " + castSession);
    }

    @Override
    public void l(com.google.android.gms.cast.framework.a_2 session) {
        libraryFragment.headerTextView.setText(getResources().getString(R.string.casting));
    }

    @Override
    public void r(com.google.android.gms.cast.framework.a_2 session, int suspendReason) {
        castSession = session;

        System.out.println("Session suspended: " + castSession);
    }

    @Override
    public void w(com.google.android.gms.cast.framework.a_2 session, int error) {
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
    }

    @Override
    public void y(com.google.android.gms.cast.framework.a_2 session, boolean wasSuspended) {
        castSession = session;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, MainActivity.this, 15), dpToPx(MainActivity.this, MainActivity.this, 20), dpToPx(MainActivity.this, MainActivity.this, 5), dpToPx(MainActivity.this, MainActivity.this, 20));

        System.out.println("Session resumed: " + castSession);
    }
    }

    /**
     * Must run before onResume can register sessionListener. castReady is set last, so pause and
     * resume only use the manager once it exists.
     */
    public final void initCast() {
        sessionListener = new SessionListener();
        castContext = a7.b_2.f(this);
        sessionManager = castContext.e();

        new Thread(HostListFetcher.instance).start();

        castReady = true;
    }

    /**
     * Runs for an owned Pro purchase once billing answers, which is after onResume, so the session
     * listener that onResume registers only for Pro is registered here too. Tabs made later skip
     * their ads themselves, as castReady is set.
     */
    public void hideAds() {
        initCast();
        sessionManager.a(sessionListener, com.google.android.gms.cast.framework.a_2.class);

        hideAdView(libraryFragment == null ? null : libraryFragment.adView);
        hideAdView(libraryFragment == null || libraryFragment.folderFragment == null ? null : libraryFragment.folderFragment.adView);
        hideAdView(browserFragment == null ? null : browserFragment.adView);
        hideAdView(settingsFragment == null ? null : settingsFragment.adView);
    }

    private static void hideAdView(View adView) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The timer fields are static and reset if the process dies; the bundle carries them
        // across that.
        outState.putLong("millisLeft", timerMillisLeft);
        outState.putLong("endTime", timerEndTime);
        outState.putBoolean("timerRunning", timerRunning);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        timerMillisLeft = savedInstanceState.getLong("millisLeft");

        timerRunning = savedInstanceState.getBoolean("timerRunning");

        // A running timer's remaining time is recomputed from the saved wall-clock end. For
        // example, end 1000000 and now 940000 gives 60000 ms.
        if (timerRunning) {
            long timerEndTime = savedInstanceState.getLong("endTime");
            MainActivity.timerEndTime = timerEndTime;
            timerMillisLeft = timerEndTime;
            timerMillisLeft = timerEndTime - System.currentTimeMillis();

            startTimer();
        }
    }

    /**
     * Records the end time as now plus the remaining time so it can be saved. Each 1000 ms tick
     * updates timerMillisLeft, and finishing restores it to 120000.
     */
    public static void startTimer() {
        timerEndTime = System.currentTimeMillis() + timerMillisLeft;

        new CountDownTimer(timerMillisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerMillisLeft = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                timerMillisLeft = 120000;
            }
        }.start();

        timerRunning = true;
    }

    // Player state 2 = playing, 4 = buffering, 1 = idle; idle reason 1 = finished, 4 = error
    public final b_2.a_2 statusCallback = new b_2.a_2() {
        @Override
        public void b() {
            n_2 mediaStatus = remoteMediaClient.h();
            // A null status counts as 0, so neither branch below runs.
            int status = mediaStatus == null ? 0 : mediaStatus.s;

            if (status == 2 || status == 4) {
                wasCastingCount = 1;
            } else if (status == 1 && mediaStatus.t == 1 && wasCastingCount == 1 || status == 1 && mediaStatus.t == 4) {
                queueItemId = -1;
            }
        }
    };

    public final b_2.a_2 queueStatusCallback = new b_2.a_2() {
        @Override
        public void a() {
            n_2 mediaStatus = remoteMediaClient.h();
            int status = mediaStatus == null ? 0 : mediaStatus.s;

            // While playing, the current queue item's QUEUE_ITEM_ID (the VideoItem id set by
            // castPlaylist) is copied into queueItemId, so it follows autoplay. requireNonNull
            // throws if the item has no metadata.
            if (status == 2) {
                com.google.android.gms.common.internal.a_2.d("Must be called from the main thread.");
                n_2 currentStatus = remoteMediaClient.h();
                l_2 currentItem = currentStatus == null ? null : currentStatus.C(currentStatus.q);
                if (currentItem != null) {
                    i_2 metadata = Objects.requireNonNull(currentItem.o.r);
                    i_2.F("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", 2);
                    queueItemId = metadata.p.getInt("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID");
                }
            }
        }

        @Override
        public void b() {
            n_2 mediaStatus = remoteMediaClient.h();
            int status = mediaStatus == null ? 0 : mediaStatus.s;

            if (status == 2 || status == 4) {
                wasCastingCount = 1;
            } else if (status == 1 && mediaStatus.t == 1 && wasCastingCount == 1 || status == 1 && mediaStatus.t == 4) {
                queueItemId = -1;
            }
        }
    };

    /**
     * position must index both the media queue and videoItems in the same order, as castPlaylist
     * builds them.
     */
    public void playQueueItem(List<VideoItem> videoItems, int position) {
        com.google.android.gms.cast.framework.media.a_2 mediaQueue = remoteMediaClient.g();
        com.google.android.gms.common.internal.a_2.d("Must be called from the main thread.");
        // A position outside the media queue maps to item id 0.
        int itemId = position >= 0 && position < mediaQueue.d.size() ? mediaQueue.d.get(position).intValue() : 0;

        com.google.android.gms.common.internal.a_2.d("Must be called from the main thread.");
        if (!remoteMediaClient.G()) {
            b_2.A(17, null);
        } else {
            b_2.H(new b7.n_2(remoteMediaClient, itemId, -1L, null));
        }

        // Throws IndexOutOfBoundsException if position is outside videoItems.
        queueItemId = videoItems.get(position).id;
    }

    /**
     * Does nothing without a session or a media client. The first callback opens
     * ExpandedControlsActivity.
     */
    public void castSingleItem(List<VideoItem> videoItems, int position) {
        if (castSession == null) {
            return;
        }

        remoteMediaClient = castSession.m();
        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.u(new b_2.a_2() {
            @Override
            public void b() {
                Intent intent = new Intent(MainActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);

                remoteMediaClient.z(this);
            }
        });

        if (queueItems != null) {
            queueItems = null;

            remoteMediaClient.z(queueStatusCallback);
        }
        remoteMediaClient.z(statusCallback);

        VideoItem videoItem = videoItems.get(position);
        i_2 mediaMetadata = new i_2(1);
        mediaMetadata.D("com.google.android.gms.cast.metadata.TITLE", videoItem.name);
        mediaMetadata.D("com.google.android.gms.cast.metadata.SUBTITLE", videoItem.referer);
        k7.a_2 image = new k7.a_2(Uri.parse(videoItem.thumbnail), 0, 0);
        mediaMetadata.o.add(image);
        String contentId = videoItem.uri;
        MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
                null, null, null);
        // A VideoItem with a null url throws IllegalArgumentException before any load request is
        // made.
        if (contentId == null) {
            throw new IllegalArgumentException("contentID cannot be null");
        }
        // buffered stream
        mediaInfo.p = 1;
        mediaInfo.q = videoItem.mimeType;
        mediaInfo.r = mediaMetadata;
        remoteMediaClient.r(new z6.h_2(mediaInfo, null, Boolean.TRUE, -1L, 1.0, null, null, null, null, null, null, 0L));

        remoteMediaClient.u(statusCallback);

        // Set right after the load request, before any status arrives; the new load has not
        // played yet.
        queueItemId = videoItem.id;
        wasCastingCount = 0;
    }

    /**
     * Sends every item as one queue, starting at position. Each item's id is stored under
     * QUEUE_ITEM_ID so queueStatusCallback can map the playing item back to a VideoItem.
     */
    public void castPlaylist(List<VideoItem> videoItems, int position) {
        if (castSession == null) {
            return;
        }

        remoteMediaClient = castSession.m();
        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.u(new b_2.a_2() {
            @Override
            public void b() {
                Intent intent = new Intent(MainActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);

                remoteMediaClient.z(this);
            }
        });
        remoteMediaClient.z(statusCallback);
        remoteMediaClient.z(queueStatusCallback);

        VideoItem videoItem = videoItems.get(position);
        if (queueItems != null) {
            queueItems = null;
        }
        // Starts from an empty array, so startingList ends up holding exactly one entry per
        // VideoItem.
        queueItems = new l_2[0];
        List<l_2> startingList = new ArrayList<>(Arrays.asList(queueItems));
        for (int i = 0; i < videoItems.size(); i++) {
            VideoItem item = videoItems.get(i);
            i_2 mediaMetadata = new i_2(1);
            i_2.F("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", 2);
            mediaMetadata.p.putInt("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", item.id);
            mediaMetadata.D("com.google.android.gms.cast.metadata.TITLE", item.name);
            mediaMetadata.D("com.google.android.gms.cast.metadata.SUBTITLE", item.referer);
            k7.a_2 image = new k7.a_2(Uri.parse(item.thumbnail), 0, 0);
            mediaMetadata.o.add(image);
            String contentId = item.uri;
            MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
                    null, null, null);
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            // buffered stream
            mediaInfo.p = 1;
            mediaInfo.q = item.mimeType;
            mediaInfo.r = mediaMetadata;
            // The checks below treat r as start time (NaN allowed, otherwise non-negative), s as
            // playback duration (not NaN) and t as preload time (non-negative).
            l_2 queueItem = new l_2(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
            // autoplay with a 20 second preload
            queueItem.q = true;
            if (Double.isNaN(20.0)) {
                throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
            }
            queueItem.t = 20.0;
            if (queueItem.o == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            if (!Double.isNaN(queueItem.r) && queueItem.r < 0.0) {
                throw new IllegalArgumentException("startTime cannot be negative or NaN.");
            }
            if (Double.isNaN(queueItem.s)) {
                throw new IllegalArgumentException("playbackDuration cannot be NaN.");
            }
            if (Double.isNaN(queueItem.t) || queueItem.t < 0.0) {
                throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
            }
            startingList.add(queueItem);
        }
        // The list size equals videoItems.size(), so the sized array passed in is filled and
        // returned.
        queueItems = startingList.toArray(new l_2[videoItems.size()]);
        com.google.android.gms.common.internal.a_2.d("Must be called from the main thread.");
        if (!remoteMediaClient.G()) {
            b_2.A(17, null);
        } else {
            // position is the starting index. It is already known to be within videoItems because
            // of the get above.
            b_2.H(new k_2(remoteMediaClient, queueItems, position, 0, -1L, null));
        }

        remoteMediaClient.u(queueStatusCallback);

        // Set before any status arrives. queueStatusCallback updates it as the queue advances.
        queueItemId = videoItem.id;
        wasCastingCount = 0;
    }
}
