// Stand-in for Mobile Ads' AdError: it carries nothing, and no stand-in ever reports one.
package com.google.android.gms.ads;

public class AdError {
}
