// Stand-in for datatransport's Uploader as DeferredCall's kind 6 uses it: its context, event store, work scheduler
// and guard.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public abstract class Uploader {
    public Context context;
    public EventStore eventStore;
    public WorkScheduler workScheduler;
    public SynchronizationGuard guard;

    /** Uploads the events of a transport context now. */
    public abstract void logAndUpdateState(TransportContext transportContext, int attempt);
}
