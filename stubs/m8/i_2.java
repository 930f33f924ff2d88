// Stand-in for Play services' Task (obfuscated as m8.i_2); r_2 is the one kind made.
package m8;

public abstract class i_2 {
}
