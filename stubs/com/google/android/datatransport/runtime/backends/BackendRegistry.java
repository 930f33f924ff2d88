// Stand-in for datatransport's BackendRegistry: the backend registered under a name, or null.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
