// Stand-in for datatransport's JobInfoScheduler, which ServiceFactory builds from a context, event store and config.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;


public final class JobInfoScheduler {
    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
    }
}
