// Stand-in for datatransport's WorkScheduler: b schedules an attempt of a request.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext request, int attempt);
}
