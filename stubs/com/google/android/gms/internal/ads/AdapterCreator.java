// Stand-in for the Mobile Ads SDK's mediation adapter creator (obfuscated as v7.mw).
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
