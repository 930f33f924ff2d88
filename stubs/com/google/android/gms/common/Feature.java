// Stand-in for Play services' Feature (obfuscated as h7.d_2); only listed in a call.
package com.google.android.gms.common;

public final class Feature {
}
