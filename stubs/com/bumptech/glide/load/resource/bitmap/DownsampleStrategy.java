// Stand-in for Glide's DownsampleStrategy: CENTER_OUTSIDE is the one that center crop goes with.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
