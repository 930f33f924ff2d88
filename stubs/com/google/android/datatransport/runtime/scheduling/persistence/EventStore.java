// Stand-in for datatransport's EventStore; only passed on here (the app builds none).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
