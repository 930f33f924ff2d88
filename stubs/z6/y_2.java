// Stand-in for Cast's feature list (obfuscated as z6.y_2); c is the one a Cast analytics call needs.
package z6;

public final class y_2 {
    public static final h7.d_2 c = new h7.d_2();
}
