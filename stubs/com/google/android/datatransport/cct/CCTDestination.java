// Stand-in for datatransport's CCTDestination; INSTANCE is the one instance.
package com.google.android.datatransport.cct;

public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();
}
