// Stand-in for a Cast API call holder: the request that the call sends.
package com.google.android.gms.cast;

public class CastApiCall {
    public CastRequest request;
}
