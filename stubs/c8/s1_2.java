// Stand-in for a Play services precondition helper (obfuscated as c8.s1_2): checkNotEmpty.
package c8;

import android.text.TextUtils;

public final class s1_2 {
    public static String checkNotEmpty(String value, Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }
}
