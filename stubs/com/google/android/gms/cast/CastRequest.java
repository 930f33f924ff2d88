// Stand-in for a Cast request parcelable; it carries no values here.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class CastRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
