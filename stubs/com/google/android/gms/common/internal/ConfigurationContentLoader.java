// Stand-in for a Play services content-provider source: its resolver, uri and key and value columns.
package com.google.android.gms.common.internal;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigurationContentLoader {
    public static final String[] COLUMNS = {"key", "value"};
    public ContentResolver contentResolver;
    public Uri uri;
}
