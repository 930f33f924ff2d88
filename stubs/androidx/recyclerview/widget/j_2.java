// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (obfuscated as j_2): RecyclerView draws drawable a
// between its rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class j_2 {
    /** The divider; the theme's list divider until the app sets its own. */
    public Drawable a;

    public j_2(Context context, int orientation) {
        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        a = attrs.getDrawable(0);
        attrs.recycle();
    }
}
