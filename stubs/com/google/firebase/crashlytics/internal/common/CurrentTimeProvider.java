// Stand-in for Crashlytics' CurrentTimeProvider, which a ResponseParser is given; only passed on here.
package com.google.firebase.crashlytics.internal.common;

public interface CurrentTimeProvider {
}
