// Stand-in for a Cast internal analytics event enum (obfuscated as z7.x2_2).
package com.google.android.gms.cast.internal;

public enum FeatureUsageEvent {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG,
    CAST_CONTEXT
}
