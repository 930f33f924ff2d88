// Stand-in for the datatransport scheduler that ServiceFactory builds from an executor, clock, guard and store.
package scheduler;

import clock.Clock;
import eventstore.EventStore;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public final Executor executor;
    public final Clock clock;
    public final EventGuard guard;
    public final EventStore store;

    public DefaultScheduler(Executor executor, Clock clock, EventGuard guard, EventStore store) {
        this.executor = executor;
        this.clock = clock;
        this.guard = guard;
        this.store = store;
    }
}
