// Stand-in for the Mobile Ads MediaContent a MediaView is given; only passed in.
package com.google.android.gms.ads;

public interface MediaContent {
}
