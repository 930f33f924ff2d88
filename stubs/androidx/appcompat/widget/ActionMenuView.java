// Stand-in for androidx.appcompat.widget.ActionMenuView, on the platform's android.widget.ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}
