// Stand-in for a Play services internal loader: gives what it loads.
package com.google.android.gms.common.internal;

public interface ValueLoader {
    Object load();
}
