// Stand-in for Play services' ObjectWrapper (obfuscated as r7.b_2).
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    public ObjectWrapper(T value) {
    }
}
