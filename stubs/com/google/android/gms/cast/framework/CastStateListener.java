// Stand-in for Cast's CastStateListener.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** The cast state changed (b_2.c()). */
    void onCastStateChanged(int castState);
}
