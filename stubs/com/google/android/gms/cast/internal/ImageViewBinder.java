// Stand-in for Cast's image view binder: an image view and an optional placeholder view.
package com.google.android.gms.cast.internal;

import android.view.View;
import android.widget.ImageView;

public class ImageViewBinder {
    public ImageView imageView;
    public View placeholderView;
}
