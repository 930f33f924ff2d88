// Stand-in for a Cast session's launch-result listener, holding its session.
package com.google.android.gms.cast.framework;

public class CastSessionLaunchListener {
    public CastSession session;
}
