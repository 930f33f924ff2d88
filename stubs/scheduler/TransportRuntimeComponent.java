// Stand-in for the datatransport runtime component that ServiceFactory builds from a context, clock and config.
package scheduler;

import android.content.Context;

import clock.Clock;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

public final class TransportRuntimeComponent {
    public TransportRuntimeComponent(Context context, Clock clock, c_2 config) {
    }
}
