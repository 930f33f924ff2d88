// Stand-in for the datatransport Transformer that Cast analytics events go through (obfuscated as a7.l_2).
package com.google.android.gms.cast.internal;

public final class AnalyticsEventTransformer {
    public static final AnalyticsEventTransformer INSTANCE = new AnalyticsEventTransformer();
}
