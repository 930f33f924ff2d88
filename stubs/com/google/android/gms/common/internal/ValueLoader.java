// Stand-in for a Play services internal loader (obfuscated as c8.j4_2): gives what it loads.
package com.google.android.gms.common.internal;

public interface ValueLoader {
    Object load();
}
