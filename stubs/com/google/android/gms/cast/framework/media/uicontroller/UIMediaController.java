// Stand-in for Cast's UI media controller, as far as the image callback uses it.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.graphics.Bitmap;

import com.google.android.gms.cast.internal.Logger;

public abstract class UIMediaController {
    public static final Logger LOGGER = new Logger("UIMediaController");

    /** Shows a loaded image for the given image kind. */
    public abstract void showImage(Bitmap bitmap, int kind);
}
