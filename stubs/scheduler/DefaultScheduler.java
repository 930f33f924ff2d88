// Stand-in for the datatransport scheduler that ServiceFactory builds from an executor, clock, guard and store.
package scheduler;

import clock.Clock;
import eventstore.EventStore;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public DefaultScheduler(Executor executor, Clock clock, EventGuard guard, EventStore store) {
    }
}
