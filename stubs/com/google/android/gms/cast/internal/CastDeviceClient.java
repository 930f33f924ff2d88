// Stand-in for Cast's device client (obfuscated as f7.b0_2) whose service is an f7.e_2.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class CastDeviceClient extends BaseGmsClient {
}
