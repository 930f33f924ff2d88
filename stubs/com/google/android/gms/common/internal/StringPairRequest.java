// Stand-in for a Play services request parcelable of two strings.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public class StringPairRequest {
    private final String first;
    private final String second;

    public StringPairRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
    }
}
