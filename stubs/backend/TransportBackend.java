// Stand-in for datatransport's TransportBackend: decorates an event before it is stored.
package backend;

import runtime.EventInternal;

public interface TransportBackend {
    EventInternal prepare(EventInternal event);
}
