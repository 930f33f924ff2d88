// Stand-in for Cast's device client, whose service is a CastDeviceControllerProxy.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class CastDeviceClient extends BaseGmsClient {
}
