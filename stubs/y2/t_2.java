// Stand-in for Glide's LazyBitmapDrawableResource (obfuscated as y2.t_2): a bitmap resource shown as a drawable.
package y2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import r2.v_2;

public final class t_2 implements v_2<BitmapDrawable> {

    /** null for no bitmap. */
    public static v_2<BitmapDrawable> e(Resources resources, v_2<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new t_2();
    }
}
