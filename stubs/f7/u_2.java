// Stand-in for Cast's API client (obfuscated as f7.u_2): with no Play services here, a call's task never completes.
package f7;

import android.content.Context;

public class u_2 {
    public u_2(Context context) {
    }

    public m8.i_2 c(int kind, j7.i_2 call) {
        return new m8.r_2();
    }
}
