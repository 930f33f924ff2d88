// Stand-in for androidx.recyclerview.widget.DividerItemDecoration under its real name: the same class as j_2.
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration extends j_2 {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
