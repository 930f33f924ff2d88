// Stand-in for Play services' ObjectWrapper (obfuscated as r7.b_2).
package r7;

public final class b_2<T> {
    public b_2(T value) {
    }
}
