// Stand-in for the Mobile Ads SDK's main-thread handler holder (obfuscated as v7.p30).
package v7;

import android.os.Handler;
import android.os.Looper;

public final class p30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
