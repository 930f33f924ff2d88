// Stand-in for Cast's feature list (obfuscated as z6.y_2); c is the one a Cast analytics call needs.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.Feature;

public final class CastFeatures {
    public static final Feature DICTIONARIES = new Feature();
}
