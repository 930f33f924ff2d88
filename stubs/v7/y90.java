// Stand-in for two Mobile Ads SDK classes merged under one name (obfuscated as v7.y90): the adapter registry (q, e) and
// the initialisation status that the settings manager makes.
package v7;

import android.content.Context;

public final class y90 implements l6.b_2 {
    public static y90 q;

    public y90() {
    }

    public y90(cn manager) {
    }

    /** Prepares the adapter registry: the stand-in has no adapters. */
    public void e(Context context, String unused) {
    }
}
