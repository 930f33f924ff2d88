/*
 * Builds transport scheduling objects on demand for dependency injection, drawing their parts from
 * four injected providers whose roles depend on id. A dependency graph can call get() repeatedly,
 * and each call asks the providers afresh.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * id chooses what get() builds: 0 a JobInfoScheduler, any other value a WorkInitializer.
 * Every call builds a new instance.
 */
public final class ServiceFactory implements Provider {
    /**
     * Read by get() on every call, so one factory always builds the same kind of object.
     */
    public final int id;
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SchedulerConfig> schedulerProvider;
    public final Provider<Clock> clockProvider;

    /**
     * Both branches assign alike, so id only affects get(). For non-zero ids the providers must
     * supply an Executor, EventStore, WorkScheduler and SynchronizationGuard, despite the field types.
     */
    public ServiceFactory(Provider contextProvider, Provider eventStoreProvider, Provider schedulerProvider, Provider clockProvider, int id) {
        this.id = id;
        if (id != 1) {
            this.contextProvider = contextProvider;
            this.eventStoreProvider = eventStoreProvider;
            this.schedulerProvider = schedulerProvider;
            this.clockProvider = clockProvider;
            return;
        }
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Only 0 is matched. Ids such as 1, 2 or -1 all fall to the default branch.
        switch (this.id) {
            case 0: {
                // For id 0 each provider is asked for a value on every call, in field order,
                // before the scheduler is built.
                Context context = contextProvider.get();
                EventStore eventStore = eventStoreProvider.get();
                SchedulerConfig config = schedulerProvider.get();
                Clock clock = clockProvider.get();
                return new JobInfoScheduler(context, eventStore, config);
            }
            default:
                // For other ids the four providers map in field order to Executor, EventStore,
                // WorkScheduler and SynchronizationGuard. A provider of the wrong type fails here
                // with ClassCastException, not at construction.
                return new WorkInitializer((Executor) contextProvider.get(), eventStoreProvider.get(), (WorkScheduler) schedulerProvider.get(), (SynchronizationGuard) clockProvider.get());
        }
    }
}
