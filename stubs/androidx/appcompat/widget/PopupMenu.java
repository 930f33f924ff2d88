// Stand-in for androidx.appcompat.widget.PopupMenu, on the platform's android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {
    /** The menu (getMenu). */
    public final Menu mMenu;
    /** The item click listener, handed on when the popup is shown. */
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        mMenu = getMenu();
    }

    @Override
    public void show() {
        if (mMenuItemClickListener != null) {
            setOnMenuItemClickListener(mMenuItemClickListener);
        }
        super.show();
    }

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
