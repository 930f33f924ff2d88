// Stand-in for a Mobile Ads internal value (obfuscated as v7.o22); only passed on.
package com.google.android.gms.internal.ads;

public class InternalValue {
}
