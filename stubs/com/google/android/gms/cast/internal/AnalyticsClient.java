// Stand-in for Cast's analytics client: records nothing.
package com.google.android.gms.cast.internal;

import android.content.SharedPreferences;

import com.google.android.datatransport.Transport;

public class AnalyticsClient {
    public AnalyticsClient(SharedPreferences preferences, Transport transport, long uploadMode) {
    }
}
