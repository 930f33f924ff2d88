// Stand-in for a Play services request parcelable (obfuscated as w6.c_2) of two strings.
package w6;

import android.os.Parcel;

public class c_2 {
    private final String first;
    private final String second;

    public c_2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(first);
        out.writeString(second);
    }
}
