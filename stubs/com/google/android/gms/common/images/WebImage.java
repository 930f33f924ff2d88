// Stand-in for Google's WebImage (obfuscated as k7.a_2).
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public WebImage(Uri url, int width, int height) {
    }
}
