// Stand-in for androidx.recyclerview.widget.RecyclerView with its Adapter, ViewHolder and adapter data observable: a
// vertical ScrollView that holds one item view per adapter position, in rows of the layout manager's span count. No
// recycling: every notify call rebinds all items at the next layout pass.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    final LinearLayout rows;
    final List<ViewHolder> holders = new ArrayList<>();
    final SimpleItemAnimator itemAnimator = new SimpleItemAnimator();
    Adapter adapter;
    LinearLayoutManager layoutManager;
    boolean dirty;
    int pendingScroll = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.recyclers.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.mObservable.recyclers.add(this);
        }
        update();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null manager throws here, while AndroidX accepts null.
        layoutManager.recyclerView = this;
        update();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public SimpleItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** The divider is drawn between the rows. */
    public void addItemDecoration(DividerItemDecoration decoration) {
        rows.setDividerDrawable(decoration.mDivider);
        // No divider follows the last row here, while AndroidX's decoration draws one under every
        // item, the last included; a second call replaces the divider instead of adding one.
        rows.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    /** Here without animation. */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /** Marks the items out of date; they are rebuilt before the next measure. */
    void update() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dirty) {
            dirty = false;
            build();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingScroll >= 0 && pendingScroll < holders.size()) {
            View item = holders.get(pendingScroll).itemView;
            // This puts the item's row at the top, where AndroidX's linear manager scrolls only as
            // far as needed to bring the item into view.
            scrollTo(0, ((View) item.getParent()).getTop());
        }
        pendingScroll = -1;
    }

    /** Creates a holder for each position (keeping the old one when its view type still fits), binds it and lays the
     *  item views out in rows of the span count. */
    @SuppressWarnings("unchecked")
    void build() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((ViewGroup) rows.getChildAt(i)).removeAllViews();
        }
        rows.removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int span = Math.max(1, layoutManager.spans());
        int count = adapter.getItemCount();
        List<ViewHolder> built = new ArrayList<>(count);
        LinearLayout row = null;
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.mItemViewType != type) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            built.add(holder);
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View item = holder.itemView;
            ViewGroup.LayoutParams given = item.getLayoutParams();
            // The item's own width is dropped: each item takes an equal share of its row, so with
            // span 1 it fills the width even when it asks for wrap_content, unlike AndroidX's
            // linear manager.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    given == null ? LayoutParams.WRAP_CONTENT : given.height, 1f);
            if (given instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) given;
                params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            row.addView(item, params);
        }
        holders.clear();
        holders.addAll(built);
    }

    /** Adapter position of the first item whose view shows in the scrolled window, or -1. */
    int firstVisible() {
        for (int position = 0; position < holders.size(); position++) {
            if (inWindow(holders.get(position).itemView)) {
                return position;
            }
        }
        return -1;
    }

    int lastVisible() {
        for (int position = holders.size() - 1; position >= 0; position--) {
            if (inWindow(holders.get(position).itemView)) {
                return position;
            }
        }
        return -1;
    }

    boolean inWindow(View item) {
        int top = ((View) item.getParent()).getTop() + item.getTop();
        return top + item.getHeight() > getScrollY() && top < getScrollY() + getHeight();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    /** The adapter's observers: every change redraws the recycler views that show the adapter. */
    public static class AdapterDataObservable {
        final List<RecyclerView> recyclers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView recycler : recyclers) {
                recycler.update();
            }
        }

        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyChanged();
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyChanged();
        }

        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int mItemViewType;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Until the next layout pass, this gives the position from the last build even after an
         * insert or removal; AndroidX adjusts it for pending updates.
         */
        public int getAdapterPosition() {
            return position;
        }
    }
}
