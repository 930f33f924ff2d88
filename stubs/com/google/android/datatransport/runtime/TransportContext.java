// Stand-in for datatransport's TransportContext as DefaultEventSink reads it: names the backend an event goes to.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
    public abstract String getBackendName();
}
