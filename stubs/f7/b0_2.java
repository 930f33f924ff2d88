// Stand-in for Cast's device client (obfuscated as f7.b0_2) whose service is an f7.e_2.
package f7;

public abstract class b0_2 extends l7.b_2 {
}
