// Stand-in for Cast's analytics client (obfuscated as z7.z_2): records nothing.
package z7;

import android.content.SharedPreferences;

public class z_2 {
    public z_2(SharedPreferences preferences, s3.f_2 transport, long uploadMode) {
    }
}
