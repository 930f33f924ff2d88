// Stand-in for a Mobile Ads internal callback that VersatileAdapter implements.
package com.google.android.gms.internal.ads;

public interface InternalValueCallback {
    void onValue(InternalValue value);
}
