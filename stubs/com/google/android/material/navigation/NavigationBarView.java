// Stand-in for com.google.android.material.navigation.NavigationBarView (obfuscated as i9.e_2), here holding only its
// OnItemSelectedListener (c_2), which BottomNavigationView calls.
package com.google.android.material.navigation;

import android.view.MenuItem;

public abstract class NavigationBarView {
    /** OnItemSelectedListener: returning true checks the selected item. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
