// Stand-in for Cast's internal feature-usage analytics (obfuscated as z7.w3_2): records nothing.
package z7;

public class w3_2 {
    public static void b(x2_2 feature) {
    }
}
