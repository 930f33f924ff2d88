// Stand-in for a Mobile Ads internal receiver (obfuscated as v7.c40) of o22 values.
package com.google.android.gms.internal.ads;

public interface InternalValueReceiver {
    void receive(InternalValue value);
}
