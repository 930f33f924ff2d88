// Stand-in for a Play services parcel helper (obfuscated as x7.b_2); a is read before a call is written.
package x7;

public final class b_2 {
    public static int a;
}
