// Stand-in for a Play services binder proxy (obfuscated as x7.e_2): remote binder o, interface descriptor p.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class ServiceProxy {
    public IBinder remote;
    public String descriptor;
}
