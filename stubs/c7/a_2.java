// Stand-in for Cast's internal image-loaded callback (obfuscated as c7.a_2).
package c7;

import android.graphics.Bitmap;

public interface a_2 {
    void B(Bitmap bitmap);
}
