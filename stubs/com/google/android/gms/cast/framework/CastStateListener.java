// Stand-in for Cast's CastStateListener.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** The cast state changed; castState is what CastContext.getCastState() now gives. */
    void onCastStateChanged(int castState);
}
