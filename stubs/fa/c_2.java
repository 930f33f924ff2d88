// Stand-in for Firebase's Component and its Builder (obfuscated as fa.c_2 / fa.c_2.b_2).
package fa;

public final class c_2<T> {
    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>();
    }

    public static final class b_2<T> {
        public int d;
        public f_2 e;

        public b_2<T> a(l_2 dependency) {
            return this;
        }

        public c_2<T> b() {
            return new c_2<>();
        }
    }
}
