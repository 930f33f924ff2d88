// Stand-in for Cast's internal image-loaded callback (obfuscated as c7.a_2).
package com.google.android.gms.cast.internal;

import android.graphics.Bitmap;

public interface ImageLoadedCallback {
    void onImageLoaded(Bitmap bitmap);
}
