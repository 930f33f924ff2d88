// Stand-in for Glide's DownsampleStrategy (obfuscated); c is CENTER_OUTSIDE, the one that center crop goes with.
package y2;

public class k_2 {
    public static final k_2 c = new k_2();
}
