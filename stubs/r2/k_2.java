// Stand-in for Glide's DiskCacheStrategy (obfuscated): there is no disk cache here, so a strategy changes nothing.
package r2;

public class k_2 {
    public static final k_2 a = new k_2();
}
