// Stand-in for Material's BottomAppBar, on the platform's Toolbar, with the internals its animator listeners touch.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

public class BottomAppBar extends Toolbar {
    /** Running animations. */
    public int n0_3;
    /** The fab-mode and menu animators while they run. */
    public Animator i0;
    public Animator j0;
    /** The menu resource to show once the running animation ends; 0 for none. */
    public int o0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** An animation ended. */
    public static void x(BottomAppBar bar) {
        bar.n0_3--;
    }

    /** Shows the menu resource. */
    public void n(int menuResId) {
        inflateMenu(menuResId);
    }

    /** The menu's x translation: with the fab attached at the end (alignment 1), the menu moves to the start edge. */
    public float A(ActionMenuView menuView, int alignment, boolean fabAttached) {
        if (alignment != 1 || !fabAttached) {
            return 0;
        }
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - menuView.getRight() : -menuView.getLeft();
    }
}
