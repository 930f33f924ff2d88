/*
 * Runs when a bottom app bar menu animation ends. Unless the animation was cancelled, it swaps in
 * the pending menu if one is set, then moves the menu view horizontally to the offset for the
 * given alignment. Cancelling only sets a flag, which the later end callback checks. A cancelled
 * run therefore leaves both the menu and its translation as they were.
 */
package app.bottombar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuListener extends AnimatorListenerAdapter {

    public final ActionMenuView menuView;
    public final BottomAppBar bottomBar;
    public final int alignment;
    public final boolean animate;

    /**
     * Starts false. Android calls onAnimationEnd after onAnimationCancel, and this flag is what
     * makes that end callback do nothing.
     */
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bottomBar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bottomBar = bottomBar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            // Read before pendingMenuResId is reset to 0 below, so it still records whether a pending menu id
            // was found.
            boolean menuReplaced = this.bottomBar.pendingMenuResId != 0;
            int menuId;
            if ((menuId = this.bottomBar.pendingMenuResId) != 0) {
                this.bottomBar.pendingMenuResId = 0;
                this.bottomBar.getMenu().clear();
                this.bottomBar.inflateMenu(menuId);

            }

            BottomAppBarTranslateTask translateTask = new BottomAppBarTranslateTask(this.bottomBar, this.menuView, this.alignment, this.animate);
            // When a new menu was inflated, the translation is posted to the menu view instead of
            // run inline, so its offset is worked out on a later turn of the view's queue.
            if (menuReplaced) {
                this.menuView.post(translateTask);
            } else {
                /*run immediately*/
                translateTask.run();
            }
        }
    }

}
