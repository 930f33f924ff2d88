// Stand-in for Google Play services' Preconditions under its obfuscated name (com.google.android.gms.common.internal.a_2).
package com.google.android.gms.common.internal;

public final class a_2 {
    /** checkMainThread. */
    public static void d(String errorMessage) {
        Preconditions.checkMainThread(errorMessage);
    }
}
