// Stand-in for androidx.recyclerview.widget.GridLayoutManager: RecyclerView lays its items out F to a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The span count. */
    public int F;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        F = spanCount;
    }

    /** setSpanCount. */
    public void x1(int spanCount) {
        F = spanCount;
        if (recyclerView != null) {
            recyclerView.update();
        }
    }

    @Override
    int spans() {
        return F;
    }
}
