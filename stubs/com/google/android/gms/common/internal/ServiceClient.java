// Stand-in for a Play services client (obfuscated as x7.c_2) whose service is an x7.e_2.
package com.google.android.gms.common.internal;

public abstract class ServiceClient extends BaseGmsClient {
}
