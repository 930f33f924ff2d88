// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a vertical list of one item per row in RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    /** Taken as the app calls it, without a Context; only the vertical, non-reversed list is laid out. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    /** Items per row. */
    int spans() {
        return 1;
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisible();
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.lastVisible();
    }
}
