// Stand-in for Cast's internal image-loaded callback.
package com.google.android.gms.cast.internal;

import android.graphics.Bitmap;

public interface ImageLoadedCallback {
    void onImageLoaded(Bitmap bitmap);
}
