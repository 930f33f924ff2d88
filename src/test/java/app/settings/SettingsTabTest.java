/*
 * Exercises the Settings tab inside a launched MainActivity: each row of the settings
 * RecyclerView, addressed by position, what tapping it starts, and the BillingActivity screen
 * opened from row 0. The helpers at the bottom look rows up by position, so the tests rely on the
 * order 0 Pro, 1 default player, 2 rate, 3 share, 4 contact, 5 licences, 6 privacy. Started
 * activities are read back from the Robolectric shadow instead of being run. A device video player
 * is faked by installing a package and a resolve entry into the shadow package manager.
 */
package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.TestSupport;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Settings tab's rows, the Pro screen, and what Pro changes there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * The app's own package: it is the internal player's package in the spinner and the id in the
     * store page used for rating.
     */
    private static final String APP = "com.dorromex.videourllibrary";

    /** Pro starts the ad-host list download (HostListFetcher); no test reaches the internet. */
    @BeforeClass
    public static void offline() {
        TestSupport.offline();
    }

    @Before
    public void freeUser() {
        // Each test starts as a new app, and row 0 is expected to show the upgrade label unless a
        // test sets Pro first.
        TestSupport.newApp();
    }

    @Test
    public void proScreenShowsThePriceAndItsButtonOpensTheStorePage() {
        MainActivity activity = openSettings();
        assertEquals(activity.getString(R.string.upgrade_to_pro), label(activity, 0));

        // Tapping row 0 only records the intent; the test then opens BillingActivity itself from
        // that intent.
        tapRow(activity, 0);
        Intent pro = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), pro.getComponent().getClassName());
        BillingActivity billing = TestSupport.open(BillingActivity.class, pro);

        // The title and the button both format the same price, $2.99, into their string resources.
        assertEquals(billing.getString(R.string.billing_title, "$2.99"), ((TextView) billing.findViewById(R.id.title)).getText().toString());
        assertEquals(billing.getString(R.string.purchase_for, "$2.99"), ((TextView) billing.findViewById(R.id.button)).getText().toString());
        billing.findViewById(R.id.button).performClick();
        // The purchase button opens the store page of a separate Pro package, not this app's id.
        assertEquals("market://details?id=com.example.videourllibrarypro", shadowOf(billing).getNextStartedActivity().getDataString());

        // The back arrow is expected to finish the billing screen.
        billing.findViewById(R.id.back_arrow).performClick();
        assertTrue(billing.isFinishing());
    }

    @Test
    public void defaultPlayerSpinnerListsVideoAppsAndKeepsTheChoice() {
        // A second player is installed and stored as the choice before launch, so the spinner must
        // restore it when it first shows.
        installVideoPlayer("org.example.player", "Example Player");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("default_player", "org.example.player").commit();

        MainActivity activity = openSettings();
        Spinner spinner = row(activity, 1).findViewById(R.id.spinner);
        // Two entries: the internal player first, carrying this app's own package, then the
        // installed player.
        assertEquals(2, spinner.getCount());
        assertEquals("Internal Player", ((PlayerEntry) spinner.getItemAtPosition(0)).name);
        assertEquals(APP, ((PlayerEntry) spinner.getItemAtPosition(0)).packageName);
        assertEquals("Example Player", ((PlayerEntry) spinner.getItemAtPosition(1)).name);
        // The stored choice is shown again.
        assertEquals(1, spinner.getSelectedItemPosition());
        // A drop-down row scrolled out and reused shows the player of its new position.
        SpinnerAdapter players = spinner.getAdapter();
        // A view made for position 0 is passed back as the recycled view for position 1 and must
        // then show the player at position 1.
        View row = players.getDropDownView(0, null, spinner);
        assertEquals("Example Player", TestSupport.text(players.getDropDownView(1, row, spinner), R.id.text_view));

        // Choosing the internal player writes its package, the app's own, to default_player once
        // the main looper settles.
        spinner.setSelection(0);
        TestSupport.settle();
        // LibraryFragment.playVideo and FolderFragment read this key to pick the player.
        assertEquals(APP, prefs.getString("default_player", null));
    }

    @Test
    public void rateShareContactLicencesAndPrivacyRowsStartTheirScreens() {
        MainActivity activity = openSettings();

        // Row 2 opens this app's store page through a market URI.
        tapRow(activity, 2);
        assertEquals("market://details?id=" + APP, shadowOf(activity).getNextStartedActivity().getDataString());

        tapRow(activity, 3);
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser intent
        // does, so the send is read from there.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        tapRow(activity, 4);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The scheme-specific part is the address alone, so the URI carries no subject or other
        // query.
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());

        tapRow(activity, 5);
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The licences screen's title is checked through a static field on its activity class,
        // which must hold the licences string.
        assertEquals(activity.getString(R.string.licenses), OssLicensesMenuActivity.activityTitle);

        tapRow(activity, 6);
        // Row 6 opens the privacy policy as a web URI.
        assertEquals("https://policy.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void proUserSeesProActiveAndNoAds() {
        // Pro ownership is set before the activity launches, so it applies from the first layout
        // of both fragments.
        com.android.billingclient.api.b_2.setProVersionOwned(true);
        MainActivity activity = openSettings();

        assertEquals(activity.getString(R.string.pro_version_active), label(activity, 0));
        // The ad views in both tabs are gone.
        assertEquals(View.GONE, activity.settingsFragment.adView.getVisibility());
        assertEquals(View.GONE, activity.libraryFragment.adView.getVisibility());
        // The ads SDK is not even started.
        assertFalse(MobileAdsSettingManager.getInstance().initializing || MobileAdsSettingManager.getInstance().initialized);
    }

    /**
     * Launches MainActivity and switches to the Settings tab, so the callers can read the settings
     * rows.
     */
    private static MainActivity openSettings() {
        MainActivity activity = TestSupport.launch();
        TestSupport.tap(activity.findViewById(R.id.settings_menu_item));
        return activity;
    }

    /**
     * Returns a row by adapter position among the item views that TestSupport.items returns.
     */
    private static View row(MainActivity activity, int position) {
        return TestSupport.items(activity.settingsFragment.recyclerView).get(position);
    }

    private static String label(MainActivity activity, int position) {
        return TestSupport.text(row(activity, position), R.id.text);
    }

    private static void tapRow(MainActivity activity, int position) {
        TestSupport.tap(row(activity, position));
    }

    /** Installs an app with an activity that VIEWs video/* in a process of its own, as a video player on the device may. */
    private static void installVideoPlayer(String packageName, String label) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = packageName;
        // The spinner shows this label as the player's name in the test above.
        application.nonLocalizedLabel = label;
        application.icon = android.R.drawable.sym_def_app_icon;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = application;
        packageManager.installPackage(info);

        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = packageName;
        player.activityInfo.processName = packageName + ":playback";
        player.activityInfo.name = packageName + ".Play";
        player.activityInfo.applicationInfo = application;
        packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setType("video/*"), player);
    }
}
