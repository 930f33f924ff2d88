// Stand-in for datatransport's CCTDestination (obfuscated as t3.a_2); e_4 is the one instance.
package t3;

public final class a_2 {
    public static final a_2 e_4 = new a_2();
}
