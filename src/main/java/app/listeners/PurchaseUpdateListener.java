/*
 * Completes MainActivity start-up once the owned purchases are known. If billingResult.a is 0, a
 * non-empty list hides ads for each purchased, acknowledged entry. An empty list instead starts
 * Mobile Ads initialization with a no-op listener and clears MainActivity.castReady. Whatever the
 * result, the ad-block helper is initialised if it is not yet. The first screen is then chosen
 * from the launch intent: the library fragment for ACTION_MAIN, or the browser for a shared or
 * viewed URL.
 */
package app.listeners;

import android.content.Intent;
import android.os.RemoteException;

import com.android.billingclient.api.Purchase;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.InitializationReport;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterRegistry;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.AdsMainThread;

import java.util.List;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;

import app.videolist.LibraryFragment;

public class PurchaseUpdateListener implements j2.c_2 {
    /**
     * Activity whose views, fragment manager and launch intent drive the screen setup at the end
     * of a().
     */
    public final MainActivity activity;

    public void a(j2.b_2 billingResult, List<Purchase> list) {
        if (billingResult.a == 0) {
            // Any non-empty list takes the pro path; entries are not filtered by product.
            if (!list.isEmpty()) {
                System.out.println("Has pro version");
                for (Purchase purchase : list) {
                    // A raw state of 4 means pending (2), anything else purchased (1).
                    int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    // Example: raw state 4 maps to 2 and is skipped. A raw state of 1, or no such
                    // field, maps to 1, and hideAds then runs only if "acknowledged" is true or
                    // absent.
                    if (purchaseState == 1 && purchase.c.optBoolean("acknowledged", true)) {
                        // runOnUiThread runs hideAds at once when already on the UI thread,
                        // otherwise it posts it; two qualifying purchases mean two calls.
                        activity.runOnUiThread(activity::hideAds);
                    }
                }
            } else {
                System.out.println("Has free version");
                MainActivity activity = this.activity;
                EmptyAdsInitListener initListener = EmptyAdsInitListener.INSTANCE;
                // Initialise the Mobile Ads SDK.
                MobileAdsSettingManager adsManager = MobileAdsSettingManager.getInstance();
                // Under the lock, three cases apply: with initializing set, the listener is only queued;
                // with initialized set, getInitializationStatus() runs; otherwise initializing is set
                // before the work starts, so a later call queues instead of starting again.
                synchronized (adsManager.lock) {
                    if (adsManager.initializing) {
                        MobileAdsSettingManager.getInstance().pendingListeners.add(initListener);
                    } else if (adsManager.initialized) {
                        adsManager.getInitializationStatus();
                    } else {
                        adsManager.initializing = true;
                        MobileAdsSettingManager.getInstance().pendingListeners.add(initListener);
                        if (activity == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The registry is created on first use and reused afterwards.
                            if (AdapterRegistry.instance == null) {
                                AdapterRegistry.instance = new AdapterRegistry();
                            }
                            AdapterRegistry.instance.prepare(activity, null);
                            adsManager.ensureSettingManager(activity);
                            adsManager.settingManager.setInitializationCallback(new InitializationCallback(adsManager));
                            adsManager.settingManager.setAdapterCreator(new AdapterCreator());
                            adsManager.settingManager.initialize();
                            adsManager.settingManager.setAppSettings(null, new ObjectWrapper<>(null));
                            // Flags are loaded before INITIALIZATION_AVAILABLE is read a few lines
                            // down.
                            AdsFlags.load(activity);
                            AdsFlag<Boolean> initFlag = AdsFlags.INITIALIZATION_AVAILABLE;
                            // The fallback status is installed and the listener posted on AdsMainThread.HANDLER
                            // only when the flag reads false and getVersionString() does not end in "0".
                            if (!ClientSingletons.INSTANCE.flagReader.get(initFlag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                                AdsLogger.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                adsManager.initializationStatus = new AdapterRegistry(adsManager);
                                AdsMainThread.HANDLER.post(new InitializationReport(adsManager, initListener));
                            }
                        } catch (RemoteException e) {
                            // The failure is only logged, and the start-up steps below still run.
                            AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }

                // AdblockEngineListener reads castReady when an engine is created, so clearing it
                // here disables any engine created afterwards.
                if (MainActivity.castReady) {
                    MainActivity.castReady = false;
                }
            }
        }

        // Runs for every billing result, nonzero ones included; the isInit() check stops a second
        // call from initialising again.
        if (!AdblockHelper.get().isInit()) {
            String absolutePath = activity.getFilesDir().getAbsolutePath();
            // The app's internal files directory path is passed along with the "ADBLOCK" string.
            AdblockHelper.get().init(activity, absolutePath, "ADBLOCK")
                    .addEngineCreatedListener(new AdblockEngineListener(activity));
        }

        Intent intent = activity.getIntent();
        // Any other action, or a null one, matches no branch, so neither the library fragment nor
        // the browser is shown.
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            // Stored on activity.libraryFragment and added under the tag "Library"; each further
            // call of a() with ACTION_MAIN adds another fragment.
            activity.libraryFragment = new LibraryFragment();
            activity.fragmentManager.beginTransaction()
                    .add(R.id.container, activity.libraryFragment, "Library")
                    .commit();
            // The item at index 1, the second in the bottom navigation menu, is checked together
            // with adding the library fragment.
            activity.bottomNavigation.getMenu().getItem(1).setChecked(true);
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // SEND carries the URL as EXTRA_TEXT and VIEW as the intent data; either is stored in
            // sharedUrl before showBrowser runs.
            activity.sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT);
            activity.showBrowser();
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            activity.sharedUrl = intent.getDataString();
            activity.showBrowser();
        }
    }

    public PurchaseUpdateListener(MainActivity activity) {
        this.activity = activity;
    }
}
