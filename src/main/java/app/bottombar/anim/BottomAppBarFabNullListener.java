package app.bottombar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Same as BottomAppBarFabListener, except the end callback clears j0 instead of i0.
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

        // Cleared after x returns, so j0 is still set while x runs.
        this.bottomBar.menuAnimator = null;
    }

}
