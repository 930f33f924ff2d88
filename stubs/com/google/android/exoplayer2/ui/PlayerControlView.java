// Stand-in for ExoPlayer's PlayerControlView (obfuscated as com.google.android.exoplayer2.ui.c_2): only its visibility listener.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    /** VisibilityListener: v gets View.VISIBLE or View.GONE when the controller shows or hides. */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
