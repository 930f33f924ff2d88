// Stand-in for Cast's UI media controller (obfuscated as c7.j_2), as far as the image callback uses it.
package c7;

import android.graphics.Bitmap;

public abstract class j_2 {
    public static final f7.b_2 A = new f7.b_2("UIMediaController");

    /** Shows a loaded image for the given image kind. */
    public abstract void k(Bitmap bitmap, int kind);
}
