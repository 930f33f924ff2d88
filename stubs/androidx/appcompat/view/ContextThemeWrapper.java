// Stand-in for appcompat's ContextThemeWrapper (obfuscated as k.c_2), on the platform's, keeping its theme id in a.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }
}
