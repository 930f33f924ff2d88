// Stand-in for a Mobile Ads internal error callback that VersatileAdapter implements.
package com.google.android.gms.internal.ads;

public interface ErrorCallback {
    void onError(int code, long startTime, String detail);
}
