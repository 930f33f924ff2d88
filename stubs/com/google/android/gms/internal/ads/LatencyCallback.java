// Stand-in for a Mobile Ads internal latency callback that VersatileAdapter implements.
package com.google.android.gms.internal.ads;

public interface LatencyCallback {
    void onLatency(int code, long startTime);
}
