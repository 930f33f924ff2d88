// Stand-in for Play services' TaskCompletionSource (obfuscated as m8.j_2): a is its task.
package m8;

public final class j_2 {
    public final r_2 a = new r_2();
}
