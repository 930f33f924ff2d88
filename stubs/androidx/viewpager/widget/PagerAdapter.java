// Stand-in for androidx.viewpager.widget.PagerAdapter: ViewPager asks it for the page count and to add
// (instantiateItem) and remove (destroyItem) the page view it shows.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the view of the page at position to container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
