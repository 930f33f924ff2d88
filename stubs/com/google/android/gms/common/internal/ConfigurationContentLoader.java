// Stand-in for a Play services content-provider source (obfuscated as c8.h4_2): resolver a, uri b, columns h.
package com.google.android.gms.common.internal;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigurationContentLoader {
    public static final String[] COLUMNS = {"key", "value"};
    public ContentResolver contentResolver;
    public Uri uri;
}
