// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver: gets an analytics event with its parameters.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String eventName, Bundle parameters);
}
