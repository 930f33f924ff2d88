/*
 * Menu action listener that vetoes both expanding and collapsing an action view by returning
 * false; the fragment argument is ignored.
 */
package app.browser;

import android.view.MenuItem;

public class NoExpandListener implements MenuItem.OnActionExpandListener {
    public NoExpandListener(BrowserFragment fragment) {

    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return false;
    }
}
