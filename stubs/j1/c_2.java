// Stand-in for a datatransport critical section of DeferredCall's kind 6 (never built by the app), taking the clock;
// the obfuscated name happens to share Room's package. Its body is empty because nothing runs it.
package j1;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class c_2 implements SynchronizationGuard.CriticalSection<Object> {
    public c_2(EventStore clock) {
    }

    @Override
    public Object execute() {
        return null;
    }
}
