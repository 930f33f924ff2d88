// Stand-in for Glide's RequestBuilder under its obfuscated name: the same type as RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

public class g_2<TranscodeType> extends RequestBuilder<TranscodeType> {

    g_2(Context context) {
        super(context);
    }
}
