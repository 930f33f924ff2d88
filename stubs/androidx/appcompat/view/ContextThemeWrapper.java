// Stand-in for androidx.appcompat.view.ContextThemeWrapper, on the platform's, keeping its theme id in mThemeResource.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }
}
