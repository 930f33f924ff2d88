// Stand-in for the context (the current-time source) a ResponseParser is given; only passed on here.
package com.google.firebase.crashlytics.internal.common;

public interface CurrentTimeProvider {
}
