// Stand-in for one library class in two Cast analytics roles: the datatransport TransportFactory (getTransport) and
// the listener of the Cast analytics dictionaries (onSuccess).
package com.google.android.gms.cast.internal;

import android.content.SharedPreferences;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AnalyticsTransportFactory implements OnSuccessListener {
    /** The listener of the dictionaries for this Cast context, client and preferences file. */
    public AnalyticsTransportFactory(CastContext castContext, AnalyticsClient analyticsClient, SharedPreferences preferences) {
    }

    /** A transport for events of the named kind, in the given encoding. */
    public Transport getTransport(String name, Encoding encoding, AnalyticsEventTransformer transformer) {
        return new Transport(name, encoding, transformer);
    }

    /** The dictionaries arrived; there is no session analytics here to give them to. */
    @Override
    public void onSuccess(Object result) {
    }
}
