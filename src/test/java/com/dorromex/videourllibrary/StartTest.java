package com.dorromex.videourllibrary;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.browser.BrowserFragment;
import app.videolist.LibraryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start on the Library tab, the tabs and back, and links shared into or viewed with the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String[] TAGS = {"Browser", "Library", "Settings"};
    private static final int[] ITEMS = {R.id.browser_menu_item, R.id.library_menu_item, R.id.settings_menu_item};

    @Before
    public void freeUser() {
        TestSupport.newApp();
    }

    @Test
    public void launcherStartShowsLibraryTab() {
        MainActivity activity = TestSupport.launch();

        assertOnlyTab(activity, 1);
        assertTrue(activity.getFragmentManager().findFragmentByTag("Library") instanceof LibraryFragment);
        assertNull(activity.getFragmentManager().findFragmentByTag("Browser"));
        // A free user: the ads SDK is started and the tab shows its banner.
        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        assertEquals(View.VISIBLE, activity.libraryFragment.adView.getVisibility());
    }

    @Test
    public void eachBottomItemShowsItsTabAndHidesTheOthers() {
        MainActivity activity = TestSupport.launch();

        for (int tab : new int[] {0, 2, 1, 2, 0, 1}) {
            tap(activity, tab);
            assertOnlyTab(activity, tab);
        }
    }

    @Test
    public void backFromSettingsAfterBrowserReturnsToBrowserOnceThenLibrary() {
        MainActivity activity = TestSupport.launch();
        tap(activity, 0);
        tap(activity, 2);

        activity.onBackPressed();
        TestSupport.settle();
        assertOnlyTab(activity, 0);

        activity.onBackPressed();
        TestSupport.settle();
        assertOnlyTab(activity, 1);
    }

    @Test
    public void sharedOrViewedLinkAtStartOpensBrowserOnIt() {
        MainActivity shared = TestSupport.start(send("https://example.com/shared")).get();
        assertOnlyTab(shared, 0);
        assertEquals("https://example.com/shared", browser(shared).webView.getUrl());
        assertNull(shared.getFragmentManager().findFragmentByTag("Library"));

        MainActivity viewed = TestSupport.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/viewed"))).get();
        assertOnlyTab(viewed, 0);
        assertEquals("https://example.com/viewed", browser(viewed).webView.getUrl());
    }

    @Test
    public void proUserBackFromAnotherAppAfterSharedLinkThenLibraryWithoutBanner() {
        TestSupport.offline();
        com.android.billingclient.api.b_2.setProVersionOwned(true);
        ActivityController<MainActivity> controller = TestSupport.start(send("https://example.com/shared"));
        MainActivity activity = controller.get();

        controller.pause().resume();
        TestSupport.settle();
        assertOnlyTab(activity, 0);

        tap(activity, 1);
        assertOnlyTab(activity, 1);
        assertEquals(View.GONE, activity.libraryFragment.adView.getVisibility());
        // The session listener is still registered: a session shows the autoplay switch.
        activity.sessionManager.startSession();
        assertEquals(View.VISIBLE, activity.libraryFragment.autoPlayNextSwitch.getVisibility());
    }

    @Test
    public void tabsSwitchAfterARotation() {
        ActivityController<MainActivity> controller = TestSupport.start();
        tap(controller.get(), 0);
        controller.recreate(); // the fragment manager keeps the tabs, the new MainActivity has none in its fields
        TestSupport.settle();

        for (int tab : new int[] {0, 1, 2}) {
            tap(controller.get(), tab);
            assertOnlyTab(controller.get(), tab);
        }
    }

    @Test
    public void linkArrivingWhileRunningOpensBrowserOnIt() {
        ActivityController<MainActivity> controller = TestSupport.start();
        MainActivity activity = controller.get();

        // From the Library tab: the Browser tab is made on the link.
        share(controller, send("https://example.com/first"));
        assertOnlyTab(activity, 0);
        assertEquals("https://example.com/first", browser(activity).webView.getUrl());

        // With the Browser tab made, from another tab: the tab is shown again and loads the link.
        tap(activity, 1);
        share(controller, new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/second")));
        assertOnlyTab(activity, 0);
        assertEquals("https://example.com/second", browser(activity).webView.getUrl());

        // After an ad was clicked, the next viewed link goes to Chrome once and the tabs stay.
        MainActivity.openInChrome = true;
        shadowOf(activity).clearNextStartedActivities();
        share(controller, new Intent(Intent.ACTION_VIEW, Uri.parse("https://ads.example/landing")));
        Intent chrome = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals("https://ads.example/landing", chrome.getDataString());
        assertEquals("https://example.com/second", browser(activity).webView.getUrl());
        assertFalse(MainActivity.openInChrome);
    }

    /** Another app sends the intent: the running app goes to the back, gets it, and comes to the front again. */
    private static void share(ActivityController<MainActivity> controller, Intent intent) {
        controller.pause().stop().newIntent(intent).restart().resume();
        TestSupport.settle();
    }

    private static Intent send(String url) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
    }

    private static BrowserFragment browser(MainActivity activity) {
        return (BrowserFragment) activity.getFragmentManager().findFragmentByTag("Browser");
    }

    /** Taps the bottom item at the position (0 Browser, 1 Library, 2 Settings). */
    private static void tap(MainActivity activity, int position) {
        TestSupport.tap(activity.findViewById(ITEMS[position]));
    }

    /** The tab at the position is shown and its item checked; every other tab that exists is hidden. */
    private static void assertOnlyTab(MainActivity activity, int position) {
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAGS[i]);
            assertEquals(TAGS[i], i == position, fragment != null && fragment.isVisible());
            assertEquals(TAGS[i], i == position, activity.bottomNavigation.getMenu().getItem(i).isChecked());
        }
    }
}
