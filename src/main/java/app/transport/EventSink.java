package app.transport;

import callback.TransportCallback;

import runtime.EventInternal;
import runtime.RetryRequest;

/**
 * send returns nothing, so the outcome arrives through the callback.
 */
public interface EventSink {
    void send(RetryRequest retryRequest, EventInternal eventInternal, TransportCallback transportCallback);
}
