// Stand-in for Mobile Ads' OnInitializationCompleteListener (obfuscated as l6.c_2).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
