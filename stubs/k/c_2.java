// Stand-in for appcompat's ContextThemeWrapper (obfuscated as k.c_2), on the platform's, keeping its theme id in a.
package k;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int mThemeResource;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }
}
