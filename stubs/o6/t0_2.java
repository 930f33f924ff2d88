// Stand-in for the Mobile Ads SDK's logger (obfuscated as o6.t0_2).
package o6;

import android.util.Log;

public final class t0_2 {
    public static void f(String message) {
        Log.w("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
