// Stand-in for a Mobile Ads internal callback (obfuscated as v7.l22) that VersatileAdapter implements.
package com.google.android.gms.internal.ads;

public interface InternalValueCallback {
    void onValue(InternalValue value);
}
