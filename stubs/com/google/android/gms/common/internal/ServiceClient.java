// Stand-in for a Play services client whose service is a ServiceProxy.
package com.google.android.gms.common.internal;

public abstract class ServiceClient extends BaseGmsClient {
}
