// Stand-in for datatransport's offline step of DeferredCall's kind 6 (the next attempt scheduled under the guard); its
// body is empty because nothing runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RescheduleSection implements SynchronizationGuard.CriticalSection<Object> {
    public RescheduleSection(Uploader uploader, TransportContext transportContext, int attempt) {
    }

    @Override
    public Object execute() {
        return null;
    }
}
