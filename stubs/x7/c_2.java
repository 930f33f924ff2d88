// Stand-in for a Play services client (obfuscated as x7.c_2) whose service is an x7.e_2.
package x7;

public abstract class c_2 extends l7.b_2 {
}
