// Stand-in for Play services' TaskApiCall and its Builder (obfuscated as j7.i_2 / j7.i_2.a_2).
package j7;

public final class i_2 {
    public static final class a_2<A> {
        public h_2 a;
        public boolean b;
        public h7.d_2[] c;
        public int d;

        public i_2 a() {
            return new i_2();
        }
    }
}
