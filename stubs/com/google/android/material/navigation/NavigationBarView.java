// Stand-in for com.google.android.material.navigation.NavigationBarView, here holding only its OnItemSelectedListener,
// which BottomNavigationView calls.
package com.google.android.material.navigation;

import android.view.MenuItem;

public abstract class NavigationBarView {
    /** OnItemSelectedListener: returning true checks the selected item. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
