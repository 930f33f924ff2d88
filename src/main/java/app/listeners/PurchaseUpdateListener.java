package app.listeners;

import android.content.Intent;
import android.os.RemoteException;

import com.android.billingclient.api.Purchase;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;

import java.util.List;

import o6.t0_2;

import org.adblockplus.libadblockplus.android.settings.AdblockHelper;

import app.videolist.LibraryFragment;

import v7.bn;
import v7.bo;
import v7.cn;
import v7.ho;
import v7.mw;
import v7.p30;
import v7.rk;
import v7.y90;

/**
 * Handles the owned-purchases result. Then, whatever the result code, it starts adblock if needed
 * and opens the screen the launch intent asks for.
 */
public class PurchaseUpdateListener implements j2.c_2 {
    public final MainActivity activity;

    public void a(j2.b_2 billingResult, List<Purchase> list) {
        if (billingResult.a == 0) {
            // An empty list is treated as the free version and starts the ads SDK. A non-empty
            // list is checked one purchase at a time.
            if (!list.isEmpty()) {
                System.out.println("Has pro version");
                for (Purchase purchase : list) {
                    // A raw state of 4 means pending (2), anything else purchased (1).
                    int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    // Ads are hidden only for a purchased and acknowledged entry, and a missing
                    // "acknowledged" counts as true. One such entry is enough, and hideAds may be
                    // posted once for each such entry.
                    if (purchaseState == 1 && purchase.c.optBoolean("acknowledged", true)) {
                        activity.runOnUiThread(activity::hideAds);
                    }
                }
            } else {
                System.out.println("Has free version");
                MainActivity activity = this.activity;
                EmptyAdsInitListener initListener = EmptyAdsInitListener.INSTANCE;
                // Initialise the Mobile Ads SDK.
                cn adsManager = cn.a();
                // Under the lock, three cases apply: with d set, the listener is only queued; with
                // e_4 set, c() runs; otherwise d is set before the work starts, so a later call
                // queues instead of starting again.
                synchronized (adsManager.b) {
                    if (adsManager.d) {
                        cn.a().a.add(initListener);
                    } else if (adsManager.e_4) {
                        adsManager.c();
                    } else {
                        adsManager.d = true;
                        cn.a().a.add(initListener);
                        if (activity == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            if (y90.q == null) {
                                y90.q = new y90();
                            }
                            y90.q.e(activity, null);
                            adsManager.d(activity);
                            adsManager.c.R4(new bn(adsManager));
                            adsManager.c.Q4(new mw());
                            adsManager.c.b();
                            adsManager.c.r1(null, new r7.b_2<>(null));
                            ho.a(activity);
                            bo<Boolean> initFlag = ho.i3;
                            // The fallback y90 is installed and the listener posted on p30.b only
                            // when the flag reads false and b() does not end in "0".
                            if (!rk.d.c.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                                t0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                adsManager.g = new y90(adsManager);
                                p30.b.post(new j2.p_2(adsManager, initListener));
                            }
                        } catch (RemoteException e) {
                            t0_2.j("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }

                // AdblockEngineListener sets the engine's enabled state from this flag. Clearing
                // it here means an engine created afterwards starts disabled for free users.
                if (MainActivity.castReady) {
                    MainActivity.castReady = false;
                }
            }
        }

        // Reached for every result code. Init is skipped once done, so repeated results do not
        // start it again.
        if (!AdblockHelper.get().isInit()) {
            String absolutePath = activity.getFilesDir().getAbsolutePath();
            AdblockHelper.get().init(activity, absolutePath, "ADBLOCK")
                    .addEngineCreatedListener(new AdblockEngineListener(activity));
        }

        // ACTION_MAIN adds the library fragment and checks menu item 1. SEND takes the URL from
        // EXTRA_TEXT and VIEW from the data string. Any other action changes no screen.
        Intent intent = activity.getIntent();
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            activity.libraryFragment = new LibraryFragment();
            activity.fragmentManager.beginTransaction()
                    .add(R.id.container, activity.libraryFragment, "Library")
                    .commit();
            activity.bottomNavigation.getMenu().getItem(1).setChecked(true);
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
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
