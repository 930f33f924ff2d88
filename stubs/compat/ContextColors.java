// Stand-in for androidx.core.content.ContextCompat's colour helper, under the name compat.ContextColors.
package compat;

import android.content.Context;

public class ContextColors {
    public static class Resolver {
        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
