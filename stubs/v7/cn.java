// Stand-in for the Mobile Ads SDK's settings manager (obfuscated as v7.cn), as PurchaseUpdateListener inlines
// MobileAds.initialize: initialising completes at once and calls the queued listeners.
package v7;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class cn {
    private static cn instance;

    /** Listeners waiting for initialisation to complete. */
    public final List<l6.c_2> a = new ArrayList<>();
    /** The lock. */
    public final Object b = new Object();
    public SettingManager c;
    /** Initialisation is under way. */
    public boolean d;
    /** Initialisation has completed. */
    public boolean e_4;
    /** The initialisation status. */
    public l6.b_2 g;

    public static synchronized cn a() {
        if (instance == null) {
            instance = new cn();
        }
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "1.0.0";
    }

    /** The initialisation status. */
    public l6.b_2 c() {
        return g;
    }

    /** Makes the setting manager. */
    public void d(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    /** The SDK side that the inlined initialise talks to. */
    public static final class SettingManager {
        private bn initListener;

        /** Registers the listener for the end of initialisation. */
        public void R4(bn listener) {
            initListener = listener;
        }

        /** Sets the mediation adapter creator: the stand-in has no adapters. */
        public void Q4(mw adapterCreator) {
        }

        /** Initialises: there is nothing to set up, so it completes at once. */
        public void b() {
            if (initListener != null) {
                initListener.a();
            }
        }

        /** Sets the app's settings: the stand-in keeps none. */
        public void r1(String appId, r7.b_2<?> context) {
        }
    }
}
