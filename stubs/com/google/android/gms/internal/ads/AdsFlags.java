// Stand-in for the Mobile Ads SDK's flag table.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    /** Whether initialisation is available in this session. */
    public static final AdsFlag<Boolean> INITIALIZATION_AVAILABLE = new AdsFlag<>(true);

    /** Loads the flags: the stand-in's flags keep their defaults. */
    public static void load(Context context) {
    }
}
