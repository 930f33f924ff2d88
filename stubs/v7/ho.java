// Stand-in for the Mobile Ads SDK's flag table (obfuscated as v7.ho).
package v7;

import android.content.Context;

public final class ho {
    /** Whether initialisation is available in this session. */
    public static final bo<Boolean> i3 = new bo<>(true);

    /** Loads the flags: the stand-in's flags keep their defaults. */
    public static void a(Context context) {
    }
}
