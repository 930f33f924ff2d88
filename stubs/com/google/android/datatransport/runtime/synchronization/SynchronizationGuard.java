// Stand-in for datatransport's SynchronizationGuard: runs a critical section (DefaultEventSink's store step and
// DeferredCall's kind 6).
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    interface CriticalSection<T> {
        T execute();
    }
}
