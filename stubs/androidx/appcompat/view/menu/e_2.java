// Stand-in for androidx.appcompat.view.menu.MenuBuilder (obfuscated as e_2): the platform's own MenuBuilder.
package androidx.appcompat.view.menu;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

import java.util.ArrayList;

public class e_2 extends MenuBuilder {
    public e_2(Context context) {
        super(context);
    }

    /** getVisibleItems. */
    public ArrayList<MenuItemImpl> l() {
        return getVisibleItems();
    }
}
