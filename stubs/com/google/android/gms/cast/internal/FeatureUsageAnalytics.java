// Stand-in for Cast's internal feature-usage analytics: records nothing.
package com.google.android.gms.cast.internal;

public class FeatureUsageAnalytics {
    /** The logger, and the one instance once Cast analytics set-up (VersatileAdapter) made it. */
    public static final Logger LOGGER = new Logger("FeatureUsageAnalytics");
    public static FeatureUsageAnalytics instance;

    public FeatureUsageAnalytics(android.content.SharedPreferences preferences, AnalyticsClient client, String packageName) {
    }

    public static void recordFeatureUsage(FeatureUsageEvent feature) {
    }
}
