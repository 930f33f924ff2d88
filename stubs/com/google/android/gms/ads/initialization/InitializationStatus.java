// Stand-in for Mobile Ads' InitializationStatus (obfuscated as l6.b_2).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
