// Stand-in for androidx.appcompat.widget.PopupMenu (obfuscated as v0_2), on the platform's android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class v0_2 extends android.widget.PopupMenu {
    /** The menu (getMenu). */
    public final Menu b;
    /** The item click listener, handed on when the popup is shown. */
    public a_2 e;

    public v0_2(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
        b = getMenu();
    }

    /** getMenuInflater. */
    public MenuInflater a() {
        return getMenuInflater();
    }

    /** show. */
    public void b() {
        if (e != null) {
            setOnMenuItemClickListener(e);
        }
        show();
    }

    /** OnMenuItemClickListener. */
    public interface a_2 extends android.widget.PopupMenu.OnMenuItemClickListener {
    }
}
