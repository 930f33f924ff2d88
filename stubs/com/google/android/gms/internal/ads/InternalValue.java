// Stand-in for a Mobile Ads internal value; only passed on.
package com.google.android.gms.internal.ads;

public class InternalValue {
}
