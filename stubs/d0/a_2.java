// Stand-in for androidx.core.content.ContextCompat (obfuscated as d0.a_2): its drawable (b_2) and colour (c_2) helpers.
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static class b_2 {
        /** getDrawable. */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static class c_2 {
        /** getColor. */
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
    }
}
