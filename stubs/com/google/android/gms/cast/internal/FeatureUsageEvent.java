// Stand-in for Cast's internal enum of the features that feature-usage analytics records.
package com.google.android.gms.cast.internal;

public enum FeatureUsageEvent {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
    CAST_CONTEXT
}
