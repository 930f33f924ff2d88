// Stand-in for ExoPlayer's Assertions (obfuscated as e6.a_2).
package e6;

public final class a_2 {
    /** checkState: throws when the expression is false. */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
