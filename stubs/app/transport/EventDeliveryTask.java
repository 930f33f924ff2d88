// Stand-in for datatransport's "persist and schedule" step that DefaultEventSink runs under the SynchronizationGuard.
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventDeliveryTask implements SynchronizationGuard.CriticalSection<Object> {
    public EventDeliveryTask(EventSink sink, TransportContext transportContext, EventInternal event) {
    }

    @Override
    public Object execute() {
        return null;
    }
}
