// Stand-in for datatransport's SynchronizationException, named only by DeferredCall's kind 6 (never built by the app).
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
}
