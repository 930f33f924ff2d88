// Stand-in for a Play services API owner (obfuscated as x7.j_2); only held by VersatileAdapter.
package x7;

public class j_2 {
}
