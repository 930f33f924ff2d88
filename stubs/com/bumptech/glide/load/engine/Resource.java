// Stand-in for Glide's Resource: a loaded value.
package com.bumptech.glide.load.engine;

public interface Resource<T> {
}
