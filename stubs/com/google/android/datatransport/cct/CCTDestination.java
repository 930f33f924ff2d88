// Stand-in for datatransport's CCTDestination (obfuscated as t3.a_2); e_4 is the one instance.
package com.google.android.datatransport.cct;

public final class CCTDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();
}
