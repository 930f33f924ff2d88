// Stand-in for datatransport's clean-up step of DeferredCall's kind 6 (the event store's cleanUp, run under the guard);
// its body is empty because nothing runs it.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class CleanUpSection implements SynchronizationGuard.CriticalSection<Object> {
    public CleanUpSection(EventStore eventStore) {
    }

    @Override
    public Object execute() {
        return null;
    }
}
