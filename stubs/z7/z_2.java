// Stand-in for Cast's analytics client (obfuscated as z7.z_2): its preferences, transport and upload mode.
package z7;

import android.content.SharedPreferences;

public class z_2 {
    public final SharedPreferences preferences;
    public final s3.f_2 transport;
    public final long uploadMode;

    public z_2(SharedPreferences preferences, s3.f_2 transport, long uploadMode) {
        this.preferences = preferences;
        this.transport = transport;
        this.uploadMode = uploadMode;
    }
}
