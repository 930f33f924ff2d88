// Stand-in for the Mobile Ads SDK's logger (obfuscated as o6.t0_2).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
