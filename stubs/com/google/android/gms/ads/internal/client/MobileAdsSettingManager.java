// Stand-in for the Mobile Ads SDK's settings manager, as PurchaseUpdateListener inlines MobileAds.initialize:
// initialising completes at once and calls the queued listeners.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for initialisation to complete. */
    public final List<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public final Object lock = new Object();
    public SettingManager settingManager;
    public boolean initializing;
    public boolean initialized;
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public String getVersionString() {
        return "1.0.0";
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    /** The SDK side that the inlined initialise talks to. */
    public static final class SettingManager {
        private InitializationCallback initializationCallback;

        /** Registers the callback for the end of initialisation. */
        public void setInitializationCallback(InitializationCallback callback) {
            initializationCallback = callback;
        }

        /** Sets the mediation adapter creator: the stand-in has no adapters. */
        public void setAdapterCreator(AdapterCreator adapterCreator) {
        }

        /** Initialises: there is nothing to set up, so it completes at once. */
        public void initialize() {
            if (initializationCallback != null) {
                initializationCallback.onInitialized();
            }
        }

        /** Sets the app's settings: the stand-in keeps none. */
        public void setAppSettings(String appId, ObjectWrapper<?> context) {
        }
    }
}
