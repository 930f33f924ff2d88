// Stand-in for Cast's MediaMetadata: values in a Bundle and a list of images.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps values in a Bundle after a type check; unlike Cast's MediaMetadata, the constructor
 * ignores mediaType, and only three keys have their type checked.
 */
public class MediaMetadata {
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    private static final int TYPE_STRING = 1;
    private static final int TYPE_INT = 2;
    private static final Map<String, Integer> KEY_TYPES = new HashMap<>();

    static {
        KEY_TYPES.put(KEY_TITLE, TYPE_STRING);
        KEY_TYPES.put("com.google.android.gms.cast.metadata.SUBTITLE", TYPE_STRING);
        KEY_TYPES.put("com.google.android.gms.cast.metadata.QUEUE_ITEM_ID", TYPE_INT);
    }

    public final List<WebImage> images = new ArrayList<>();
    /** Values by key. */
    public final Bundle bundle = new Bundle();

    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        throwIfWrongType(key, TYPE_STRING);
        bundle.putString(key, value);
    }

    /** Throws when a known key is used with a value of another type. */
    public static void throwIfWrongType(String key, int type) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
        Integer keyType = KEY_TYPES.get(key);
        if (keyType != null && keyType != type) {
            throw new IllegalArgumentException("Value for " + key + " must be of type " + keyType);
        }
    }
}
