// Stand-in for com.google.android.material.navigation.NavigationBarView (obfuscated as i9.e_2), here holding only its
// OnItemSelectedListener (c_2), which BottomNavigationView calls.
package i9;

import android.view.MenuItem;

public abstract class e_2 {
    /** OnItemSelectedListener: returning true checks the selected item. */
    public interface c_2 {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
