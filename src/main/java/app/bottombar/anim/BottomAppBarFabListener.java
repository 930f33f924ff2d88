package app.bottombar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * On animation start this increments bottomBar.animatingModeChangeCounter. On end it calls
 * BottomAppBar.dispatchAnimationEnd and then clears modeAnimator.
 */
public class BottomAppBarFabListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomBar;

    public BottomAppBarFabListener(BottomAppBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.bottomBar.animatingModeChangeCounter++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.dispatchAnimationEnd(this.bottomBar);
        // Cleared after dispatchAnimationEnd returns, so modeAnimator is still set while it runs.
        this.bottomBar.modeAnimator = null;
    }

}
