// Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's current page, moves to the page setCurrentItem
// names, and tells the listeners in mOnPageChangeListeners which page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /** The page change listeners; made by the first caller that adds one. */
    public List<OnPageChangeListener> mOnPageChangeListeners;

    PagerAdapter adapter;
    int current;
    Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removePage();
        this.adapter = adapter;
        current = 0;
        showPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, whereas the library clamps them to the first or
        // last page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) {
            return;
        }
        removePage();
        current = item;
        showPage();
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : new ArrayList<>(mOnPageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    /**
     * Only the current page is built, whereas the library also keeps its neighbours, one on each
     * side by default.
     */
    void showPage() {
        if (adapter != null && current < adapter.getCount()) {
            page = adapter.instantiateItem(this, current);
        }
    }

    void removePage() {
        if (page != null) {
            adapter.destroyItem(this, current, page);
            page = null;
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
