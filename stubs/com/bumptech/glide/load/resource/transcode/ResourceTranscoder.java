// Stand-in for Glide's ResourceTranscoder (obfuscated as d3.b_2), as VersatileAdapter implements it: bitmap to drawable.
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder {
    Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options);
}
