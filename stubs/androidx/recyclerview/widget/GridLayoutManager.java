// Stand-in for androidx.recyclerview.widget.GridLayoutManager: RecyclerView lays its items out mSpanCount to a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
        if (recyclerView != null) {
            recyclerView.update();
        }
    }

    @Override
    int spans() {
        return mSpanCount;
    }
}
