/*
 * Feeds a ViewPager from a list of drawable resource ids, building one ImageView per page with the
 * stored context. The page count follows the list size, so changes to the list need the pager to
 * be notified.
 */
package app.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class IdListAdapter extends PagerAdapter {

    public final List<Integer> items;
    public final Context context;

    public IdListAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /** The page at position shows the drawable of that id. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setImageResource(items.get(position));
        // The same view is both attached to the container and returned as the page's key object.
        container.addView(page);
        return page;
    }
}
