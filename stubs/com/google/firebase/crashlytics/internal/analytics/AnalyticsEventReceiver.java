// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (obfuscated as ia.b_2).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String eventName, Bundle parameters);
}
