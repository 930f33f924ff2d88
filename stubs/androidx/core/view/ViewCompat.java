// Stand-in for androidx.core.view.ViewCompat: the layout direction, from the platform.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static final class Api17Impl {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
