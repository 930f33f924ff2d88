// Stand-in for androidx.core.view.ViewCompat (as viewcompat.ViewCompatHelper): the layout direction, from the platform.
package viewcompat;

import android.view.View;

public final class ViewCompatHelper {
    public static final class LayoutDirectionApi {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
