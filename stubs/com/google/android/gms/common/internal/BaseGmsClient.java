// Stand-in for Play services' BaseGmsClient (obfuscated as l7.b_2): w gives the connected service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class BaseGmsClient {
    public abstract IInterface getService();
}
