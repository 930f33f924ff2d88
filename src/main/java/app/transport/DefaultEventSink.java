package app.transport;

import backend.BackendRegistry;
import callback.TransportCallback;
import clock.Clock;
import eventstore.EventStore;
import runtime.EventInternal;
import runtime.RetryRequest;
import runtime.TransportRuntime;
import scheduler.EventGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Does no work on the calling thread. Backend lookup, prepare and persist run as a task on the
 * executor, and the outcome reaches the caller only through the callback.
 */
public class DefaultEventSink implements EventSink {
    /**
     * Named after TransportRuntime, so these warnings appear under that logger name.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final Clock clock;
    public final Executor executor;
    public final EventGuard workScheduler;
    public final EventStore store;

    public DefaultEventSink(Executor executor, BackendRegistry backendRegistry, EventGuard eventGuard, Clock clock, EventStore eventStore) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = eventGuard;
        this.clock = clock;
        this.store = eventStore;
    }

    @Override
    public void send(final RetryRequest retryRequest, final EventInternal eventInternal, final TransportCallback transportCallback) {
        // The callback is passed before the event, matching the type 0 constructor.
        this.executor.execute(new TransportTask(this, retryRequest, transportCallback, eventInternal));
    }

}
