// Stand-in for datatransport's Transport (an interface there, built here by the transport factory): events of one kind,
// with their encoding and transformer.
package com.google.android.datatransport;

import com.google.android.gms.cast.internal.AnalyticsEventTransformer;

public final class Transport {
    public Transport(String name, Encoding encoding, AnalyticsEventTransformer transformer) {
    }
}
