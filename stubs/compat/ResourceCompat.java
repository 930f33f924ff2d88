// Stand-in for androidx.core.content.ContextCompat (its lock and colour helper), under the name compat.ResourceCompat.
package compat;

import android.content.Context;

public class ResourceCompat {
    public static final Object sLock = new Object();

    public static class Api23Impl {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
