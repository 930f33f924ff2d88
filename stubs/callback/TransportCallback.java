// Stand-in for datatransport's TransportScheduleCallback: null on success, else the failure.
package callback;

public interface TransportCallback {
    void onResult(Exception error);
}
