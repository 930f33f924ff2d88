// Stand-in for Cast's device controller binder proxy.
package com.google.android.gms.cast.internal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public class CastDeviceControllerProxy extends BaseProxy {
    public CastDeviceControllerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
