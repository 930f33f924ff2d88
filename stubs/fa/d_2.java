// Stand-in for Firebase's ComponentContainer (obfuscated as fa.d_2); lookups go through fa.v_2.
package fa;

public interface d_2 {
}
