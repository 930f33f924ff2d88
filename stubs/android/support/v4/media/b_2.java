// Stand-in for a compiler-outlined string helper (obfuscated as android.support.v4.media.b_2): starts a builder.
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
