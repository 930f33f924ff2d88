// Stand-in for the Mobile Ads SDK's initialisation-complete callback, which the settings manager calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterRegistry;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback {
    private final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    /** Initialisation completed: the manager records it and every queued listener gets the status. */
    public void onInitialized() {
        List<OnInitializationCompleteListener> listeners;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.initializationStatus = new AdapterRegistry(manager);
            listeners = new ArrayList<>(manager.pendingListeners);
            manager.pendingListeners.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(manager.initializationStatus);
        }
    }
}
