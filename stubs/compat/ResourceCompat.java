// Stand-in for androidx.core.content.ContextCompat (its lock and colour helper), under the name compat.ResourceCompat.
package compat;

import android.content.Context;

public class ResourceCompat {
    public static final Object lock = new Object();

    public static class ColorHelper {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
