/*
 * Hosts three tabs (a video library, an in-app browser and settings) in one container and switches
 * between them by showing and hiding fragments that it finds by tag. It routes shared and viewed
 * links to the browser tab, or hands them to Chrome once when openInChrome is set. Once initCast
 * has run, it follows the Cast session, updates the library header and autoplay switch, and casts
 * videos either one at a time or as a whole queue. The callbacks keep queueItemId and
 * playbackStarted in line with the receiver. currentTab and previousTab decide which fragment each
 * switch hides and where back leads. A static countdown timer is saved and restarted across
 * recreation.
 */
package com.dorromex.videourllibrary;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorromex.videourllibrary.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.QueueJumpRequest;
import com.google.android.gms.cast.framework.media.QueueLoadRequest;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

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

import app.browser.BrowserFragment;
import app.browser.HostListFetcher;
import app.listeners.EmptyPurchasesListener;
import app.listeners.MainBillingSetupListener;
import app.model.VideoItem;
import app.settings.SettingsFragment;
import app.videolist.LibraryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the library fragment's listener, so folder open and remove events are passed on to that
 * fragment's folder fragment.
 */
public class MainActivity extends AppCompatActivity implements LibraryFragment.LibraryFragmentListener {

    /**
     * Static, and set only by initCast; onPause and onResume touch the session listener only while
     * it is true.
     */
    public static boolean castReady = false;
    // 1 = library, 2 = browser, 3 = settings
    public int currentTab = 1;
    /**
     * The tab shown before the last switch. onBackPressed uses it to go back and forth between
     * browser and settings, then sets it to -1 so a second back press takes the library path
     * instead.
     */
    public int previousTab;
    public String lastUrl;
    /**
     * Holds the link from the last send or view intent; onNewIntent sets it just before the
     * browser tab is shown.
     */
    public String sharedUrl;
    /**
     * True from showFolder until back closes the folder; it guards each use of
     * libraryFragment.folderFragment that has no tag check.
     */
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
     * One-shot and static: when set, the next view intent opens in Chrome or a browser app instead
     * of the browser tab, and the flag is then cleared.
     */
    public static boolean openInChrome = false;
    public FrameLayout contentFrame;
    public FragmentManager fragmentManager;
    public LibraryFragment libraryFragment;
    public SettingsFragment settingsFragment;
    public BottomNavigationView bottomNavigation;
    public ProgressBar progressBar;
    public CastContext castContext;
    public SharedPreferences sharedPreferences;
    public BrowserFragment browserFragment;
    public SessionManager sessionManager;
    public CastSession castSession;
    /**
     * Stays null until initCast creates the listener, so registering it before then would pass
     * null.
     */
    public SessionManagerListener<CastSession> sessionListener = null;
    /**
     * Becomes 1 once a playing or buffering status is seen. An idle-finished status clears
     * queueItemId only after that, so an idle status before playback starts is ignored. Each new
     * load sets it back to 0.
     */
    public int playbackStarted = 0;
    /**
     * Two minutes in milliseconds; onFinish resets to this value, so each fresh run of the timer
     * starts from it.
     */
    public static long timerMillisLeft = 120000;
    /**
     * Wall-clock time in milliseconds at which the running countdown ends; onRestoreInstanceState
     * derives the time left from it.
     */
    public static long timerEndTime;
    public static boolean timerRunning;
    public RemoteMediaClient remoteMediaClient;
    /**
     * Non-null only after castPlaylist; castSingleItem uses this to tell whether
     * queueStatusCallback is still registered and must be removed.
     */
    public MediaQueueItem[] queueItems;
    /**
     * Static id of the VideoItem being cast; -1 means no item is known to be playing.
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

        fragmentManager = getSupportFragmentManager();

        bottomNavigation = findViewById(R.id.bottomNavigationView);
        contentFrame = findViewById(R.id.container);
        progressBar = findViewById(R.id.progressBar);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The launcher action checks menu item 1 (Library); view and send actions check item 0
        // (Browser). Only the checked state is set here.
        if (getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            MenuItem item = bottomNavigation.getMenu().getItem(1);
            item.setChecked(true);
        } else if (getIntent().getAction().equals(Intent.ACTION_VIEW) || getIntent().getAction().equals(Intent.ACTION_SEND)) {
            MenuItem item = bottomNavigation.getMenu().getItem(0);
            item.setChecked(true);
        }

        // Before the browser is shown, an open folder's overlay is closed. Returning true lets the
        // tapped item stay selected.
        bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.browser_menu_item:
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

            return true;
        }
        });
    }

    /**
     * The scale is densityDpi over 160, and the int cast drops the fraction. For example, 15 dp at
     * 480 dpi gives 15 * 3.0 = 45 px, and at 420 dpi gives 39.375, which becomes 39 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    /**
     * A send takes its link from the text extra and a view from the data string; other actions are
     * ignored. With openInChrome set, a view skips the browser tab entirely and returns early.
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        String url;

        if (Intent.ACTION_SEND.equals(action)) {
            url = intent.getStringExtra(Intent.EXTRA_TEXT);
        } else if (Intent.ACTION_VIEW.equals(action) && openInChrome) {
            url = intent.getDataString();

            Uri uri = Uri.parse(url);
            Intent chromeIntent = new Intent(Intent.ACTION_VIEW, uri);
            chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chromeIntent.setPackage("com.android.chrome");

            // Targets the Chrome package. If it is missing, startActivity throws, and a selector
            // for any app in the browser category opens the same link.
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

        // Stored before showBrowser so the browser tab can find the link.
        sharedUrl = url;

        showBrowser();
        // Marks the Browser item, as the tab was switched here and not by a tap.
        MenuItem item = bottomNavigation.getMenu().getItem(0);
        item.setChecked(true);
    }

    /**
     * Reuses the fragment tagged "Browser" if the manager has one; otherwise creates it, adds it
     * under that tag, shows the progress bar and makes the container invisible. It then hides the
     * tab being left and records the switch.
     */
    public void showBrowser() {
        if (fragmentManager.findFragmentByTag("Browser") != null) {
            // After a recreation the manager holds the fragment while the field is still null.
            browserFragment = (BrowserFragment) fragmentManager.findFragmentByTag("Browser");
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.show(browserFragment);
            transaction.commit();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            browserFragment = new BrowserFragment();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.container, browserFragment, "Browser", 1);
            transaction.commit();
        }

        // When leaving the library, its overlays are closed first, then the folder and library
        // fragments are hidden. The tag checks skip any fragment that was never added.
        if (currentTab == 1) {
            closeLibraryOverlay();

            if (fragmentManager.findFragmentByTag("Folder") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(libraryFragment.folderFragment);
                transaction.commit();
            }

            if (fragmentManager.findFragmentByTag("Library") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(libraryFragment);
                transaction.commit();
            }
        } else if (currentTab == 3) {

            if (fragmentManager.findFragmentByTag("Settings") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(settingsFragment);
                transaction.commit();
            }
        }

        // previousTab must take the old value before currentTab is overwritten; onBackPressed
        // depends on that pair.
        previousTab = currentTab;
        currentTab = 2;
    }

    /**
     * Same pattern as showBrowser for the "Library" tag. It does not show an open folder;
     * showFolder does that.
     */
    public final void showLibrary() {
        if (fragmentManager.findFragmentByTag("Library") != null) {
            libraryFragment = (LibraryFragment) fragmentManager.findFragmentByTag("Library");
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.show(libraryFragment);
            transaction.commit();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            libraryFragment = new LibraryFragment();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.container, libraryFragment, "Library", 1);
            transaction.commit();
        }

        // browserFragment is dereferenced without a tag check. It is non-null whenever currentTab
        // is 2, because showBrowser assigns it before setting that tab.
        if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.hide(browserFragment);
            transaction.commit();
        } else if (currentTab == 3) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.hide(settingsFragment);
            transaction.commit();
        }

        previousTab = currentTab;
        currentTab = 1;
    }

    /**
     * Same pattern for the "Settings" tag. When leaving the browser, its overlay is closed before
     * the fragment is hidden.
     */
    public final void showSettings() {
        if (fragmentManager.findFragmentByTag("Settings") != null) {
            settingsFragment = (SettingsFragment) fragmentManager.findFragmentByTag("Settings");
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.show(settingsFragment);
            transaction.commit();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.INVISIBLE);
            settingsFragment = new SettingsFragment();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.doAddOp(R.id.container, settingsFragment, "Settings", 1);
            transaction.commit();
        }

        if (currentTab == 1) {
            closeLibraryOverlay();

            if (fragmentManager.findFragmentByTag("Folder") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(libraryFragment.folderFragment);
                transaction.commit();
            }

            if (fragmentManager.findFragmentByTag("Library") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(libraryFragment);
                transaction.commit();
            }
        } else if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            if (fragmentManager.findFragmentByTag("Browser") != null) {
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.hide(browserFragment);
                transaction.commit();
            }
        }

        previousTab = currentTab;
        currentTab = 3;
    }

    /**
     * Closes at most one overlay. The library's own overlay wins; the folder's overlay is closed
     * only while a folder is open. With no library fragment, nothing happens.
     */
    public final void closeLibraryOverlay() {
        if (libraryFragment != null) {
            if (libraryFragment.isOverlayOpen) {
                libraryFragment.closeOverlay();
            } else if (folderOpen && libraryFragment.folderFragment.isOverlayOpen) {
                libraryFragment.folderFragment.closeOverlay();
            }
        }
    }

    /**
     * Used when coming back to the library tab with a folder open. It re-shows only the folder
     * fragment over the hidden library, then hides the tab being left.
     */
    public final void showFolder() {
        if (fragmentManager.findFragmentByTag("Folder") != null) {
            FragmentTransaction transaction = new BackStackRecord(fragmentManager);
            transaction.show(libraryFragment.folderFragment);
            transaction.commit();
        }

        if (currentTab == 2) {
            if (browserFragment.isOverlayOpen) {
                browserFragment.closeOverlay();
            }

            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.hide(browserFragment);
            transaction.commit();
        } else if (currentTab == 3) {
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.hide(settingsFragment);
            transaction.commit();
        }

        previousTab = currentTab;
        currentTab = 1;
        folderOpen = true;
    }

    @Override
    public void onItemOpened(String folderPath) {
        // The path is only stored on the folder fragment; that fragment acts on it.
        libraryFragment.folderFragment.openedItemPath = folderPath;
    }

    @Override
    public void onItemRemoved(String folderPath) {
        libraryFragment.folderFragment.removedItemPath = folderPath;
    }

    /**
     * Checks run in priority order: browser overlay, browser history, browser back to settings,
     * settings back to browser, then the library cases, and finally a return to the library tab.
     * For example, opening settings from the browser gives currentTab 3 and previousTab 2. Back
     * shows the browser and sets previousTab to -1. Another back with no web history falls through
     * to the last branch and shows the library.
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

            previousTab = -1;
        } else if (currentTab == 3 && previousTab == 2) {
            showBrowser();
            MenuItem item = bottomNavigation.getMenu().getItem(0);
            item.setChecked(true);

            previousTab = -1;
        }  else {
            if (currentTab == 1) {
                // Inside the library, back first closes a folder overlay, then closes the folder,
                // then closes the library overlay, and only then uses the default handling.
                if (folderOpen && libraryFragment.folderFragment.isOverlayOpen) {
                    libraryFragment.folderFragment.closeOverlay();
                } else {
                    if (folderOpen) {
                        // Closing a folder fades the library back in and hides the folder in a
                        // second transaction.
                        BackStackRecord transaction = new BackStackRecord(fragmentManager);
                        // enter, exit, pop-enter and pop-exit animations
                        transaction.mEnterAnim = R.anim.fade_in;
                        transaction.mExitAnim = R.anim.fade_out;
                        // Zero means no pop animations.
                        transaction.mPopEnterAnim = 0;
                        transaction.mPopExitAnim = 0;
                        transaction.show(libraryFragment);
                        transaction.commit();

                        BackStackRecord folderTransaction = new BackStackRecord(fragmentManager);
                        folderTransaction.hide(libraryFragment.folderFragment);
                        folderTransaction.commit();

                        folderOpen = false;
                    } else {
                        if (libraryFragment != null && libraryFragment.isOverlayOpen) {
                            libraryFragment.closeOverlay();
                        } else {
                            super.onBackPressed();
                        }
                    }
                }
            } else {
                // From the browser or settings with nothing else to undo, back goes to the library
                // tab, or to the open folder if there is one.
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

    /**
     * While paused the listener is removed and the session reference dropped; onResume reads the
     * current session again.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (castReady && sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
            castSession = null;
        }
    }

    /**
     * Re-reads the current session and registers the listener again, so session changes made while
     * paused are reflected below.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (castReady && sessionManager != null) {
            castSession = sessionManager.getCurrentCastSession();
            sessionManager.addSessionManagerListener(sessionListener, CastSession.class);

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
            } else if (castSession != null && castSession.isConnected() && libraryFragment.autoPlayNextSwitch.getVisibility() != View.VISIBLE) {
                libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
                libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
            }
        }
    }

    /**
     * Keeps the library header, its padding and the autoplay switch in line with the Cast session.
     * Ended and failed starts also clear the queue state.
     */
    public class SessionListener implements SessionManagerListener<CastSession> {

    @Override
    public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {

    }

    /**
     * Clears the queue state, hides the switch and restores the header with 15 dp side padding on
     * both sides.
     */
    @Override
    public void onSessionEnded(CastSession session, int suspendReason) {
        castSession = session;
        queueItemId = -1;
        queueItems = null;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.GONE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20), dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20));

        System.out.println("Session ended: " + castSession);
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
        queueItemId = -1;
        queueItems = null;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.GONE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20), dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20));
    }

    @Override
    public void onSessionEnding(CastSession session) {

    }

    /**
     * The right padding drops to 5 dp while the switch is visible beside the header. At 2x density
     * that is 10 px instead of 30 px.
     */
    @Override
    public void onSessionStarted(CastSession session, @NonNull String sessionId) {
        castSession = session;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20), dpToPx(MainActivity.this, 5), dpToPx(MainActivity.this, 20));

        System.out.println("Session started: " + castSession);
    }

    /**
     * The header shows the casting text until the start either succeeds or fails.
     */
    @Override
    public void onSessionStarting(CastSession session) {
        libraryFragment.headerTextView.setText(getResources().getString(R.string.casting));
    }

    /**
     * The session reference is kept; the switch and header are left as they are.
     */
    @Override
    public void onSessionSuspended(CastSession session, int suspendReason) {
        castSession = session;

        System.out.println("Session suspended: " + castSession);
    }

    /**
     * Only the header text is restored; the switch visibility and padding stay unchanged.
     */
    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
        libraryFragment.headerTextView.setText(getResources().getString(R.string.library_fragment_header));
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        castSession = session;

        libraryFragment.autoPlayNextSwitch.setVisibility(View.VISIBLE);
        libraryFragment.headerTextView.setText(getResources().getString(R.string.autoplay_next));
        libraryFragment.headerTextView.setPadding(dpToPx(MainActivity.this, 15), dpToPx(MainActivity.this, 20), dpToPx(MainActivity.this, 5), dpToPx(MainActivity.this, 20));

        System.out.println("Session resumed: " + castSession);
    }
    }

    /**
     * Must run before any session listener is registered, as it creates sessionListener and
     * sessionManager. It also starts HostListFetcher.instance on a new thread and then sets
     * castReady.
     */
    public final void initCast() {
        sessionListener = new SessionListener();
        castContext = CastContext.getSharedInstance(this);
        sessionManager = castContext.getSessionManager();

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
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);

        // Each ad view is reached through its owning fragment, which is null for any tab not yet
        // opened.
        hideAdView(libraryFragment == null ? null : libraryFragment.adView);
        hideAdView(libraryFragment == null || libraryFragment.folderFragment == null ? null : libraryFragment.folderFragment.adView);
        hideAdView(browserFragment == null ? null : browserFragment.adView);
        hideAdView(settingsFragment == null ? null : settingsFragment.adView);
    }

    /**
     * Accepts null so callers need no checks of their own.
     */
    private static void hideAdView(View adView) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The timer fields are static, so they already survive a recreation in the same process; the
     * bundle carries them across a process restart.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putLong("millisLeft", timerMillisLeft);
        outState.putLong("endTime", timerEndTime);
        outState.putBoolean("timerRunning", timerRunning);
    }

    /**
     * The remaining time is recomputed from the saved end time only when the timer was running.
     * For example, with an end at T+90000 restored at T+30000, 60000 ms are left and the timer
     * restarts with that.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        timerMillisLeft = savedInstanceState.getLong("millisLeft");

        timerRunning = savedInstanceState.getBoolean("timerRunning");

        if (timerRunning) {
            long timerEndTime = savedInstanceState.getLong("endTime");
            MainActivity.timerEndTime = timerEndTime;
            timerMillisLeft = timerEndTime - System.currentTimeMillis();

            startTimer();
        }
    }

    /**
     * Sets the end time from the time left and starts a one-second countdown that keeps
     * timerMillisLeft current. From a full two minutes, timerEndTime becomes now + 120000.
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
    public final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        // Idle with a finished reason clears queueItemId only if playback had started; idle with
        // an error clears it either way. && binds tighter than ||. For example, right after a new
        // load playbackStarted is 0, so a finished status left over from earlier is ignored.
        @Override
        public void onStatusUpdated() {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            int status = mediaStatus == null ? 0 : mediaStatus.playerState;

            if (status == 2 || status == 4) {
                playbackStarted = 1;
            } else if (status == 1 && mediaStatus.idleReason == 1 && playbackStarted == 1 || status == 1 && mediaStatus.idleReason == 4) {
                queueItemId = -1;
            }
        }
    };

    /**
     * Registered by castPlaylist. While a status is playing, it copies the current queue item's
     * QUEUE_ITEM_ID metadata into queueItemId, so the id follows the receiver as autoplay moves
     * down the queue.
     */
    public final RemoteMediaClient.Callback queueStatusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            int status = mediaStatus == null ? 0 : mediaStatus.playerState;

            if (status == 2) {
                Preconditions.checkMainThread("Must be called from the main thread.");
                MediaStatus currentStatus = remoteMediaClient.getMediaStatus();
                // Yields null when there is no status or the current id matches no queue item, and
                // then queueItemId is left as it is.
                MediaQueueItem currentItem = currentStatus == null ? null : currentStatus.getQueueItemById(currentStatus.currentItemId);
                if (currentItem != null) {
                    // castPlaylist always sets metadata on every queue item, so requireNonNull
                    // holds for queues it built.
                    MediaMetadata metadata = Objects.requireNonNull(currentItem.media.metadata);
                    MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", 2);
                    queueItemId = metadata.bundle.getInt("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID");
                }
            }
        }

        @Override
        public void onStatusUpdated() {
            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            int status = mediaStatus == null ? 0 : mediaStatus.playerState;

            if (status == 2 || status == 4) {
                playbackStarted = 1;
            } else if (status == 1 && mediaStatus.idleReason == 1 && playbackStarted == 1 || status == 1 && mediaStatus.idleReason == 4) {
                queueItemId = -1;
            }
        }
    };

    /**
     * Jumps within the queue already on the receiver, mapping the list position to the receiver's
     * item id. For example, with itemIds [11, 12, 13], position 2 jumps to 13; an out-of-range
     * position uses 0. This assumes the list is in the order castPlaylist loaded it.
     */
    public void playQueueItem(List<VideoItem> videoItems, int position) {
        MediaQueue mediaQueue = remoteMediaClient.getMediaQueue();
        Preconditions.checkMainThread("Must be called from the main thread.");
        int itemId = position >= 0 && position < mediaQueue.itemIds.size() ? mediaQueue.itemIds.get(position).intValue() : 0;

        Preconditions.checkMainThread("Must be called from the main thread.");
        // Without a ready client the request is failed instead of sent; queueItemId is still set
        // below either way.
        if (!remoteMediaClient.canSendRequests()) {
            RemoteMediaClient.failRequest(17, null);
        } else {
            RemoteMediaClient.sendRequest(new QueueJumpRequest(remoteMediaClient, itemId, -1L, null));
        }

        queueItemId = videoItems.get(position).id;
    }

    /**
     * Returns without doing anything when there is no session or media client. A one-shot callback
     * opens the expanded controls on the first status update and then unregisters itself.
     */
    public void castSingleItem(List<VideoItem> videoItems, int position) {
        if (castSession == null) {
            return;
        }

        remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(MainActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);

                remoteMediaClient.unregisterCallback(this);
            }
        });

        // Leaving queue mode: dropping queueItems and its callback stops the queue callback from
        // overwriting queueItemId for the single item.
        if (queueItems != null) {
            queueItems = null;

            remoteMediaClient.unregisterCallback(queueStatusCallback);
        }
        // Removed before it is registered again at the end, so repeated casts do not stack copies
        // of statusCallback.
        remoteMediaClient.unregisterCallback(statusCallback);

        VideoItem videoItem = videoItems.get(position);
        MediaMetadata mediaMetadata = new MediaMetadata(1);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, videoItem.name);
        // The subtitle carries the page the video was found on.
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", videoItem.referer);
        WebImage image = new WebImage(Uri.parse(videoItem.thumbnail), 0, 0);
        mediaMetadata.images.add(image);
        String contentId = videoItem.uri;
        MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
                null, null, null);
        // Checked after the MediaInfo is built; a null uri throws to the caller before any load is
        // sent.
        if (contentId == null) {
            throw new IllegalArgumentException("contentID cannot be null");
        }
        // buffered stream
        mediaInfo.streamType = 1;
        mediaInfo.contentType = videoItem.mimeType;
        mediaInfo.metadata = mediaMetadata;
        // statusCallback is registered only after the load request.
        remoteMediaClient.load(new MediaLoadRequestData(mediaInfo, null, Boolean.TRUE, -1L, 1.0, null, null, null, null, null, null, 0L));

        remoteMediaClient.registerCallback(statusCallback);

        // Set right after the load request, before any status arrives; the new load has not
        // played yet.
        queueItemId = videoItem.id;
        playbackStarted = 0;
    }

    /**
     * Loads every item of the list as one receiver queue, starting at the tapped position. Each
     * queue item carries its VideoItem id, so queueStatusCallback can map the playing item back.
     * Both status callbacks are removed first and only the queue one is added again.
     */
    public void castPlaylist(List<VideoItem> videoItems, int position) {
        if (castSession == null) {
            return;
        }

        remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                Intent intent = new Intent(MainActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);

                remoteMediaClient.unregisterCallback(this);
            }
        });
        remoteMediaClient.unregisterCallback(statusCallback);
        remoteMediaClient.unregisterCallback(queueStatusCallback);

        VideoItem videoItem = videoItems.get(position);
        if (queueItems != null) {
            queueItems = null;
        }
        // The list starts empty; every element is added in the loop in list order, so list
        // positions match queue positions for playQueueItem.
        queueItems = new MediaQueueItem[0];
        List<MediaQueueItem> startingList = new ArrayList<>(Arrays.asList(queueItems));
        for (int i = 0; i < videoItems.size(); i++) {
            VideoItem item = videoItems.get(i);
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            MediaMetadata.throwIfWrongType("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", 2);
            // The VideoItem id stored here is what queueStatusCallback reads back into
            // queueItemId.
            mediaMetadata.bundle.putInt("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", item.id);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, item.name);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.referer);
            WebImage image = new WebImage(Uri.parse(item.thumbnail), 0, 0);
            mediaMetadata.images.add(image);
            String contentId = item.uri;
            MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
                    null, null, null);
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            // buffered stream
            mediaInfo.streamType = 1;
            mediaInfo.contentType = item.mimeType;
            mediaInfo.metadata = mediaMetadata;
            // The checks below let startTime be NaN or non-negative, playbackDuration anything but
            // NaN, and preloadTime only non-negative.
            MediaQueueItem queueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
            // autoplay with a 20 second preload
            queueItem.autoplay = true;
            if (Double.isNaN(20.0)) {
                throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
            }
            queueItem.preloadTime = 20.0;
            // Any failed check throws IllegalArgumentException before a request is sent, so a bad
            // item anywhere in the list aborts the whole cast.
            if (queueItem.media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            if (!Double.isNaN(queueItem.startTime) && queueItem.startTime < 0.0) {
                throw new IllegalArgumentException("startTime cannot be negative or NaN.");
            }
            if (Double.isNaN(queueItem.playbackDuration)) {
                throw new IllegalArgumentException("playbackDuration cannot be NaN.");
            }
            if (Double.isNaN(queueItem.preloadTime) || queueItem.preloadTime < 0.0) {
                throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
            }
            startingList.add(queueItem);
        }
        // The list holds exactly videoItems.size() items, so the array is filled without resizing.
        queueItems = startingList.toArray(new MediaQueueItem[videoItems.size()]);
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Without a ready client the request is failed instead of sent; the callback and ids below
        // are still set.
        if (!remoteMediaClient.canSendRequests()) {
            RemoteMediaClient.failRequest(17, null);
        } else {
            RemoteMediaClient.sendRequest(new QueueLoadRequest(remoteMediaClient, queueItems, position, 0, -1L, null));
        }

        remoteMediaClient.registerCallback(queueStatusCallback);

        // Set to the tapped item right away; queueStatusCallback replaces it as the queue
        // advances, and playbackStarted is reset so an earlier finished status is ignored.
        queueItemId = videoItem.id;
        playbackStarted = 0;
    }
}
