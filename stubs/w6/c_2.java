// Stand-in for a Play services request parcelable (obfuscated as w6.c_2) of two strings.
package w6;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements Parcelable {
    public final String first;
    public final String second;

    public c_2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
    }
}
