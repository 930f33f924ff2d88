// Stand-in for a Play services API owner (obfuscated as x7.j_2); only held by VersatileAdapter.
package com.google.android.gms.common.internal;

public class ServiceApi {
}
