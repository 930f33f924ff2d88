// Stand-in for Glide's Resource (obfuscated as r2.v_2): a loaded value.
package com.bumptech.glide.load.engine;

public interface Resource<T> {
}
