// Stand-in for datatransport's "persist and schedule" step that DefaultEventSink hands to the EventStore.
package app.transport;

import runtime.EventInternal;
import runtime.RetryRequest;

public final class EventDeliveryTask {
    public EventDeliveryTask(EventSink sink, RetryRequest request, EventInternal event) {
    }
}
