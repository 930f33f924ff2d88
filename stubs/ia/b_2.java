// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (obfuscated as ia.b_2).
package ia;

import android.os.Bundle;

public interface b_2 {
    void p(String eventName, Bundle parameters);
}
