// Stand-in for Mobile Ads' LoadAdError under its own name: the same type as h6.i_2.
package com.google.android.gms.ads;

public class LoadAdError extends h6.i_2 {
}
