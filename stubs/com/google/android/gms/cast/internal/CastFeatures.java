// Stand-in for Cast's feature list, as far as a Cast analytics call needs it.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.Feature;

public final class CastFeatures {
    public static final Feature DICTIONARIES = new Feature();
}
