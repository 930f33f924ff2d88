// Stand-in for datatransport's WorkInitializer, which ServiceFactory builds from an executor, event store, work
// scheduler and guard.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore eventStore, WorkScheduler workScheduler,
            SynchronizationGuard guard) {
    }
}
