// Stand-in for a Mobile Ads internal loader whose reporter gets latencies and errors.
package com.google.android.gms.internal.ads;

public class ReportingLoader {
    public Reporter reporter;

    public interface Reporter {
        void reportLatency(int code, long elapsedMillis);

        void reportError(int code, long elapsedMillis, String first, String second, String third, String detail);
    }
}
