// Stand-in for a Cast session's launch-result listener (obfuscated as a7.f0_2); o is its session.
package com.google.android.gms.cast.framework;

public class CastSessionLaunchListener {
    public CastSession session;
}
