// Stand-in for the Mobile Ads listener a MediaView tells of its image scale type (a VersatileAdapter holding the host).
package com.google.android.gms.internal.ads;

public interface ScaleTypeCallback {
}
