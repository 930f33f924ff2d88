// Stand-in for a compiler-outlined string helper (obfuscated as androidx.activity.b_2): appends two parts, gives the text.
package androidx.activity;

public final class b_2 {
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
