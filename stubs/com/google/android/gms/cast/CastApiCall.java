// Stand-in for a Cast API call holder (obfuscated as com.google.android.gms.cast.d_2) whose request is j.
package com.google.android.gms.cast;

public class CastApiCall {
    public CastRequest request;
}
