// Stand-in for datatransport's store guard as DefaultEventSink uses it: runs the step that stores an event.
package eventstore;

import app.transport.EventDeliveryTask;

public interface EventStore {
    void persist(EventDeliveryTask task);
}
