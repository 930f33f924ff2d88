// Stand-in for a Play services API owner; only held by VersatileAdapter.
package com.google.android.gms.common.internal;

public class ServiceApi {
}
