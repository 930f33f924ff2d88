// Stand-in for Cast's image view binder (obfuscated as z7.h_2): image view b, optional placeholder e.
package com.google.android.gms.cast.internal;

import android.view.View;
import android.widget.ImageView;

public class ImageViewBinder {
    public ImageView imageView;
    public View placeholderView;
}
