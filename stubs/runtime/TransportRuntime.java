// Stand-in for datatransport's TransportRuntime; DefaultEventSink only names its logger after it.
package runtime;

public final class TransportRuntime {
}
