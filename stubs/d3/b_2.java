// Stand-in for Glide's ResourceTranscoder (obfuscated as d3.b_2), as VersatileAdapter implements it: bitmap to drawable.
package d3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public interface b_2 {
    r2.v_2<BitmapDrawable> k(r2.v_2<Bitmap> resource, o2.e_2 options);
}
