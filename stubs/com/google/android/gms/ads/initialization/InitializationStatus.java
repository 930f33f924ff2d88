// Stand-in for Mobile Ads' InitializationStatus, which an OnInitializationCompleteListener is given.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
