// Stand-in for datatransport's Clock, named only by DeferredCall's kind 6 (which the app never builds).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
