// Stand-in for Cast's internal feature-usage analytics (obfuscated as z7.w3_2): records nothing.
package z7;

public class w3_2 {
    /** The logger, and the one instance once Cast analytics set-up (VersatileAdapter) made it. */
    public static final f7.b_2 i = new f7.b_2("FeatureUsageAnalytics");
    public static w3_2 k;

    public w3_2(android.content.SharedPreferences preferences, z_2 client, String packageName) {
    }

    public static void b(x2_2 feature) {
    }
}
