// Stand-in for the Mobile Ads SDK's client singletons: flagReader reads flags, each at its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public <T> T get(AdsFlag<T> flag) {
            return flag.defaultValue;
        }
    }
}
