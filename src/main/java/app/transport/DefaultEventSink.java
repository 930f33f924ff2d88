/*
 * Accepts transport events and defers all of the scheduling to a TransportTask of type 0 run on
 * the injected executor, which reads this sink's public fields to find the backend and enter the
 * guard.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Does no work on the calling thread. Backend lookup, decorate and persist run as a task on the
 * executor, and the outcome reaches the caller only through the callback.
 */
public class DefaultEventSink implements EventSink {
    /**
     * Named after TransportRuntime rather than this class. TransportTask's type 0 logs its
     * warnings through it.
     */
    public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Executor executor;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard guard;

    /**
     * All five collaborators are stored as given, and the task reads them later on the executor
     * thread.
     */
    public DefaultEventSink(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void send(final TransportContext transportContext, final EventInternal eventInternal, final TransportScheduleCallback callback) {
        // TransportTask takes the context, then the callback, then the event, which is not the
        // order send receives them in.
        this.executor.execute(new TransportTask(this, transportContext, callback, eventInternal));
    }

}
