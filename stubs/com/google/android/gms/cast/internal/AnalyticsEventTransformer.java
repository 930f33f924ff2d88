// Stand-in for the datatransport Transformer that Cast analytics events go through.
package com.google.android.gms.cast.internal;

public final class AnalyticsEventTransformer {
    public static final AnalyticsEventTransformer INSTANCE = new AnalyticsEventTransformer();
}
