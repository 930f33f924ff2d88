// Stand-in for Material's BottomAppBar, on the platform's Toolbar, with the internals its animator listeners touch.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

public class BottomAppBar extends Toolbar {
    /** Running animations. */
    public int animatingModeChangeCounter;
    /** The fab-mode and menu animators while they run. */
    public Animator modeAnimator;
    public Animator menuAnimator;
    /** The menu resource to show once the running animation ends; 0 for none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** An animation ended. */
    public static void dispatchAnimationEnd(BottomAppBar bar) {
        bar.animatingModeChangeCounter--;
    }

    /** The menu's x translation: with the fab attached at the end (alignment 1), the menu moves to the start edge. */
    public float getActionMenuViewTranslationX(ActionMenuView menuView, int alignment, boolean fabAttached) {
        if (alignment != 1 || !fabAttached) {
            return 0;
        }
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - menuView.getRight() : -menuView.getLeft();
    }
}
