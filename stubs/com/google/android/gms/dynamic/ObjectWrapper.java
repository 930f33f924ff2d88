// Stand-in for Play services' ObjectWrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public ObjectWrapper(T value) {
    }
}
