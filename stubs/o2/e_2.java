// Stand-in for Glide's Options (obfuscated as o2.e_2); only passed on.
package o2;

public final class e_2 {
}
