// Stand-in for androidx.core.content.ContextCompat: checkSelfPermission, and its drawable (Api21Impl) and colour
// (Api23Impl) helpers.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static class Api21Impl {
        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static class Api23Impl {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
