// Stand-in for Glide's DiskCacheStrategy: there is no disk cache here, so a strategy changes nothing.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy a = new DiskCacheStrategy();
}
