// Stand-in for a Play services binder proxy (obfuscated as x7.e_2): remote binder o, interface descriptor p.
package x7;

import android.os.IBinder;

public class e_2 {
    public IBinder o;
    public String p;
}
