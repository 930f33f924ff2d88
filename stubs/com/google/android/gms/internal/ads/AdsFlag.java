// Stand-in for the Mobile Ads SDK's flag: a value with its default.
package com.google.android.gms.internal.ads;

public final class AdsFlag<T> {
    public final T defaultValue;

    public AdsFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
