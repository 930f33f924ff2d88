package app.bottombar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Same as BottomAppBarFabListener, except the end callback clears menuAnimator instead of modeAnimator.
 */
public class BottomAppBarFabNullListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomBar;

    public BottomAppBarFabNullListener(BottomAppBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomBar.animatingModeChangeCounter++;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.dispatchAnimationEnd(this.bottomBar);

        // Cleared after dispatchAnimationEnd returns, so menuAnimator is still set while it runs.
        this.bottomBar.menuAnimator = null;
    }

}
