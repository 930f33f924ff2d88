// Stand-in for a Mobile Ads internal receiver of InternalValue objects.
package com.google.android.gms.internal.ads;

public interface InternalValueReceiver {
    void receive(InternalValue value);
}
