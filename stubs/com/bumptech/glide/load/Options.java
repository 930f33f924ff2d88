// Stand-in for Glide's Options; only passed on.
package com.bumptech.glide.load;

public final class Options {
}
