// Stand-in for datatransport's "persist and schedule" step that DefaultEventSink hands to the EventStore.
package app.transport;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class EventDeliveryTask {
    public EventDeliveryTask(EventSink sink, TransportContext request, EventInternal event) {
    }
}
