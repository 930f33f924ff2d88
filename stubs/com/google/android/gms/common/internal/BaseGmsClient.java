// Stand-in for Play services' BaseGmsClient, as far as its connected service is read.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class BaseGmsClient {
    public abstract IInterface getService();
}
