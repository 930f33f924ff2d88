// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: inflates the menu resource given by the
// layout's app:menu attribute and shows its items with app.navigation.BottomNavigationBar. Tapping an item calls the
// OnItemSelectedListener; when it returns true the item becomes the checked one. The items are checked exclusively, the
// first one to start with.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dorromex.videourllibrary.R;
import com.google.android.material.navigation.NavigationBarView;

import app.navigation.BottomNavigationBar;

/**
 * Extends FrameLayout, unlike Material, where it is a NavigationBarView, so code that casts it to
 * NavigationBarView fails here.
 */
public class BottomNavigationView extends FrameLayout {
    final BottomNavigationBar menuView;
    final MenuBuilder menu;
    NavigationBarView.OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new BottomNavigationBar(context);
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                menuView.updateMenuView();
            }
        };
        menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder builder, MenuItem item) {
                return listener != null && !listener.onNavigationItemSelected(item);
            }

            @Override
            public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder builder) {
            }
        });
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationView);
        // Inflates even without app:menu, so resource id 0 throws, unlike Material, which skips
        // inflation when the attribute is absent.
        new MenuInflater(context).inflate(attributes.getResourceId(R.styleable.BottomNavigationView_menu, 0), menu);
        attributes.recycle();
        for (int i = 0; i < menu.size(); i++) {
            menu.setGroupCheckable(menu.getItem(i).getGroupId(), true, true);
        }
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        menuView.initialize(menu);
        addView(menuView);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
