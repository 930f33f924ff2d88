// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: RecyclerView draws mDivider between its rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DividerItemDecoration {
    /** The divider; the theme's list divider until the app sets its own. */
    public Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray attrs = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        mDivider = attrs.getDrawable(0);
        attrs.recycle();
    }
}
