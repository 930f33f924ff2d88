// Stand-in for Mobile Ads' OnInitializationCompleteListener, told when the SDK's initialisation completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
