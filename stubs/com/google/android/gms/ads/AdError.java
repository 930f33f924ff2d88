// Stand-in for Mobile Ads' AdError (obfuscated as h6.a_2); the code also names it callbacks.FailureInfo and
// app.callback.CallbackEvent.
package com.google.android.gms.ads;

public class AdError {
}
