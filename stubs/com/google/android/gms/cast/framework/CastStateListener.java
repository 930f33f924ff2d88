// Stand-in for Cast's CastStateListener (obfuscated as a7.d_2).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** The cast state changed (b_2.c()). */
    void onCastStateChanged(int castState);
}
