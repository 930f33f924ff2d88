// Stand-in for datatransport's TransportScheduleCallback: null on success, else the failure.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
