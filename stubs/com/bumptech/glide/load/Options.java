// Stand-in for Glide's Options (obfuscated as o2.e_2); only passed on.
package com.bumptech.glide.load;

public final class Options {
}
