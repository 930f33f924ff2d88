// Stand-in for datatransport's Transport (obfuscated as s3.f_2): events of one kind, encoding and transformer.
package com.google.android.datatransport;

import com.google.android.gms.cast.internal.AnalyticsEventTransformer;

public final class Transport {
    public Transport(String name, Encoding encoding, AnalyticsEventTransformer transformer) {
    }
}
