// Stand-in for androidx.appcompat.widget.PopupMenu under its real name: the same popup as v0_2 (which it extends).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends v0_2 {
    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
