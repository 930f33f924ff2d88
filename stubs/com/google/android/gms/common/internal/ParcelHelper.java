// Stand-in for a Play services parcel helper; initMarker is read before a call is written.
package com.google.android.gms.common.internal;

public final class ParcelHelper {
    public static int initMarker;
}
