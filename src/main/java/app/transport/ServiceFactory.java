package app.transport;

import android.content.Context;

import clock.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

import eventstore.EventStore;

import inject.Provider;

import scheduler.DefaultScheduler;
import scheduler.EventGuard;
import scheduler.TransportRuntimeComponent;

import storehelper.EventStoreHelper;

import java.util.concurrent.Executor;

/**
 * id chooses what get() builds: 0 a TransportRuntimeComponent, any other value a DefaultScheduler.
 * Every call builds a new instance.
 */
public final class ServiceFactory implements Provider {
    public final int id;
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<c_2> schedulerProvider;
    public final Provider<EventStoreHelper> storeProvider;

    /**
     * Both branches assign alike, so id only affects get(). For non-zero ids the providers must
     * supply an Executor, Clock, EventGuard and EventStore, despite the field types.
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.id = i;
        if (i != 1) {
            this.contextProvider = provider;
            this.clockProvider = provider2;
            this.schedulerProvider = provider3;
            this.storeProvider = provider4;
            return;
        }
        this.contextProvider = provider;
        this.clockProvider = provider2;
        this.schedulerProvider = provider3;
        this.storeProvider = provider4;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                Context context = contextProvider.get();
                Clock clock = clockProvider.get();
                c_2 config = schedulerProvider.get();
                EventStoreHelper helper = storeProvider.get();
                return new TransportRuntimeComponent(context, clock, config);
            }
            default:
                // These casts throw ClassCastException if the providers given for this id supply
                // other types.
                return new DefaultScheduler((Executor) contextProvider.get(), clockProvider.get(), (EventGuard) schedulerProvider.get(), (EventStore) storeProvider.get());
        }
    }
}
