// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission, under the name compat.PermissionCompat.
package compat;

import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
