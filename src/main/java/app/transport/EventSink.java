/*
 * Single operation for submitting an event under a transport context, with the scheduling outcome
 * returned through the callback.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventSink {
    void send(TransportContext transportContext, EventInternal eventInternal, TransportScheduleCallback callback);
}
