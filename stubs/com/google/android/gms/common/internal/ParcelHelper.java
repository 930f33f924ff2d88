// Stand-in for a Play services parcel helper (obfuscated as x7.b_2); a is read before a call is written.
package com.google.android.gms.common.internal;

public final class ParcelHelper {
    public static int initMarker;
}
