// Stand-in for Play Billing's internal logger (obfuscated as e8.a_2).
package e8;

import android.util.Log;

public final class a_2 {
    /** Logs a warning. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
