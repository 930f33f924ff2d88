// Stand-in for two Mobile Ads SDK classes under one name: the adapter registry (instance, prepare) and the
// initialisation status that the settings manager makes.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;

public final class AdapterRegistry implements InitializationStatus {
    public static AdapterRegistry instance;

    public AdapterRegistry() {
    }

    public AdapterRegistry(MobileAdsSettingManager manager) {
    }

    /** Prepares the adapter registry: the stand-in has no adapters. */
    public void prepare(Context context, String unused) {
    }
}
