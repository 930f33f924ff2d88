// Stand-in for a Play services binder proxy: the remote binder and its interface descriptor.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class ServiceProxy {
    public IBinder remote;
    public String descriptor;
}
