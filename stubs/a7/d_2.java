// Stand-in for Cast's CastStateListener (obfuscated as a7.d_2).
package a7;

public interface d_2 {
    /** The cast state changed (b_2.c()). */
    void a(int castState);
}
