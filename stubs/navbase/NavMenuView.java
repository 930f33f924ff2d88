// Stand-in for com.google.android.material.navigation.NavigationBarMenuView (as navbase.NavMenuView): one item view per
// menu item, made by the subclass (app.navigation.BottomNavigationBar), which also measures and lays them out.
package navbase;

import android.content.Context;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.e_2;

public abstract class NavMenuView extends ViewGroup {
    /** LABEL_VISIBILITY_AUTO: shifting mode with more than three items. */
    static final int LABEL_VISIBILITY_AUTO = -1;

    e_2 menu;
    int selectedItemPosition;

    public NavMenuView(Context context) {
        super(context);
    }

    public e_2 getMenu() {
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

    public abstract NavItemView createItemView(Context context);

    /** Builds the item views of menu. Tapping one performs its menu action, and checks the item unless the menu's
     *  callback reports the selection refused. */
    public void initialize(final e_2 menu) {
        this.menu = menu;
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            NavItemView view = createItemView(getContext());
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
            NavItemView view = (NavItemView) getChildAt(i);
            view.setChecked(item.isChecked());
            view.setVisibility(item.isVisible() ? VISIBLE : GONE);
            if (item.isChecked()) {
                selectedItemPosition = i;
            }
        }
        requestLayout();
    }
}
