// Stand-in for datatransport's store guard as DefaultEventSink uses it: runs the step that stores an event.
package com.google.android.datatransport.runtime.synchronization;

import app.transport.EventDeliveryTask;

public interface EventStoreGuard {
    void runCriticalSection(EventDeliveryTask task);
}
