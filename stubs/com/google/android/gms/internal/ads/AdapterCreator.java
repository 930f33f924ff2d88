// Stand-in for the Mobile Ads SDK's mediation adapter creator; it holds nothing.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
