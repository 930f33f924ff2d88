// Stand-in for datatransport's TransportContext as DefaultEventSink reads it: names the backend an event goes to.
package runtime;

public abstract class RetryRequest {
    public abstract String getBackendName();
}
