package app.bottombar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * On animation start this increments bottomBar.n0_3. On end it calls BottomAppBar.x and then
 * clears i0.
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
        // Cleared after x returns, so i0 is still set while x runs.
        this.bottomBar.modeAnimator = null;
    }

}
