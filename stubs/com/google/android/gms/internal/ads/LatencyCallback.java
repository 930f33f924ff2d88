// Stand-in for a Mobile Ads internal latency callback (obfuscated as v7.ba1) that VersatileAdapter implements.
package com.google.android.gms.internal.ads;

public interface LatencyCallback {
    void onLatency(int code, long startTime);
}
