// Stand-in for Play services' Feature; only listed in a call.
package com.google.android.gms.common;

public final class Feature {
}
