// Stand-in for Cast's device controller binder proxy (obfuscated as f7.e_2).
package f7;

import android.os.IBinder;

public class e_2 extends v7.j1_2 {
    public e_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
