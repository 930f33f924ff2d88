// Stand-in for androidx.appcompat.view.menu.MenuBuilder: the platform's own MenuBuilder, whose items, visible items and
// callback it uses as they are.
package androidx.appcompat.view.menu;

import android.content.Context;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
