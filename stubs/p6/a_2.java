// Stand-in for Mobile Ads' InterstitialAd (obfuscated as p6.a_2): every load succeeds, and showing draws nothing but
// reports that the ad was shown and then dismissed.
package p6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private h6.h_2 callback;

    /** Loads an interstitial; the load callback gets it on the main thread. */
    public static void a(Context context, String adUnitId, h6.d_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b((Object) new a_2()));
    }

    /** Sets the full-screen content callback. */
    public void b(h6.h_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        h6.h_2 shownCallback = callback;
        if (shownCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                shownCallback.c();
                shownCallback.a();
            });
        }
    }
}
