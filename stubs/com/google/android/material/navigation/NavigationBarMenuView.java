// Stand-in for com.google.android.material.navigation.NavigationBarMenuView: one item view per menu item, made by the
// subclass (app.navigation.BottomNavigationBar), which also measures and lays them out.
package com.google.android.material.navigation;

import android.content.Context;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class NavigationBarMenuView extends ViewGroup {
    /** LABEL_VISIBILITY_AUTO: shifting mode with more than three items. */
    static final int LABEL_VISIBILITY_AUTO = -1;

    MenuBuilder menu;
    int selectedItemPosition;

    public NavigationBarMenuView(Context context) {
        super(context);
    }

    public MenuBuilder getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return LABEL_VISIBILITY_AUTO;
    }

    public boolean isShiftingMode(int labelVisibilityMode, int childCount) {
        return labelVisibilityMode == LABEL_VISIBILITY_AUTO && childCount > 3;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public abstract NavigationBarItemView createItemView(Context context);

    /** Builds the item views of menu. Tapping one performs its menu action, and checks the item unless the menu's
     *  callback reports the selection refused. */
    public void initialize(final MenuBuilder menu) {
        this.menu = menu;
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            NavigationBarItemView view = createItemView(getContext());
            view.initialize(item);
            view.setOnClickListener(v -> {
                if (!menu.performItemAction(item, 0)) {
                    item.setChecked(true);
                }
            });
            addView(view);
        }
        updateMenuView();
    }

    /** Shows each item's checked state and visibility. */
    public void updateMenuView() {
        if (menu == null || getChildCount() != menu.size()) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            NavigationBarItemView view = (NavigationBarItemView) getChildAt(i);
            view.setChecked(item.isChecked());
            view.setVisibility(item.isVisible() ? VISIBLE : GONE);
            if (item.isChecked()) {
                selectedItemPosition = i;
            }
        }
        requestLayout();
    }
}
