// Stand-in for datatransport's TransportRuntime: initialize sets it up, getInstance gives it.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.gms.cast.internal.AnalyticsTransportFactory;

public final class TransportRuntime {
    private static TransportRuntime instance;

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    public static synchronized TransportRuntime getInstance() {
        return instance;
    }

    public AnalyticsTransportFactory newFactory(CCTDestination destination) {
        // The merged class in its factory role: no listener parts.
        return new AnalyticsTransportFactory(null, null, null);
    }
}
