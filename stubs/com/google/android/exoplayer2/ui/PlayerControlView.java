// Stand-in for ExoPlayer's PlayerControlView: only its visibility listener.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    /** VisibilityListener: onVisibilityChange gets View.VISIBLE or View.GONE when the controller shows or hides. */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
