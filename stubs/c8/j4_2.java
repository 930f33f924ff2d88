// Stand-in for a Play services internal loader (obfuscated as c8.j4_2): gives what it loads.
package c8;

public interface j4_2 {
    Object zza();
}
