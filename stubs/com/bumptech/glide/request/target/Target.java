// Stand-in for Glide's Target: the same type as i3.g_2, what a request loads into.
package com.bumptech.glide.request.target;

public interface Target extends i3.g_2 {
}
