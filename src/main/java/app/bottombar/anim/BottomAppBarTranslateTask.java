package app.bottombar.anim;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Moves the menu view horizontally by the offset getActionMenuViewTranslationX returns for this
 * alignment and animate flag. It may run inline or be posted.
 */
public class BottomAppBarTranslateTask implements Runnable {
    public final BottomAppBar bottomBar;
    public final ActionMenuView menuView;
    public final int alignment;
    public final boolean animate;

    public BottomAppBarTranslateTask(BottomAppBar bottomBar, ActionMenuView menuView, int alignment, boolean animate) {
        this.bottomBar = bottomBar;
        this.menuView = menuView;
        this.alignment = alignment;
        this.animate = animate;
    }

    @Override
    public void run() {
        this.menuView.setTranslationX(this.bottomBar.getActionMenuViewTranslationX(this.menuView, this.alignment, this.animate));
    }
}
