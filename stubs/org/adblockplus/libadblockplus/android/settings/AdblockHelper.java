// Stand-in for Adblock Plus's AdblockHelper: the process-wide holder of the engine provider that init makes.
package org.adblockplus.libadblockplus.android.settings;

import android.content.Context;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

public final class AdblockHelper {
    private static final AdblockHelper INSTANCE = new AdblockHelper();

    private AdblockEngineProvider provider;

    public static AdblockHelper get() {
        return INSTANCE;
    }

    public boolean isInit() {
        return provider != null;
    }

    /** Makes the engine; basePath and preferenceName are where a real engine keeps its data, and this one keeps none. */
    public AdblockEngineProvider init(Context context, String basePath, String preferenceName) {
        provider = new AdblockEngineProvider();
        return provider;
    }

    public AdblockEngineProvider getProvider() {
        return provider;
    }
}
