// Stand-in for the Mobile Ads VideoOptions that native ad options carry; only held there.
package com.google.android.gms.ads;

public final class VideoOptions {
}
