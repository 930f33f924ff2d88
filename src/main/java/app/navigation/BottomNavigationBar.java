/*
 * Bottom navigation menu view that sizes its item views in onMeasure and places them in onLayout.
 * onMeasure fills itemWidths with one width per child, either a wider selected item plus narrower
 * others when shifting mode and horizontal translation are both on, or equal widths otherwise, and
 * measures each child exactly at that width. onLayout reads those measured widths back and lays
 * the items side by side.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

import com.dorromex.videourllibrary.R;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationBar extends NavigationBarMenuView
{
	/**
	 * Lets the selected item take a wider slot than the others while the shifting label mode is active.
	 *
	 * @param enabled {@code false} to give all items the same width, {@code true} to widen the selected one
	 */
	public void setItemHorizontalTranslationEnabled(boolean enabled)
	{
		itemHorizontalTranslationEnabled = enabled;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int count = getChildCount();
		int width = r - l;
		int height = b - t;
		int used = 0;
		for (int i = 0; i < count; i++)
		{
			final View child = getChildAt(i);
			if (child.getVisibility() == View.GONE)
			{
				continue;
			}

			// In right-to-left direction items fill from the right edge: with width 300 and a
			// first child 100 wide it spans 200 to 300, and the next one ends at 200. GONE
			// children are skipped and take no space.
			if (ViewCompat.Api17Impl.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL)
			{
				child.layout(width - used - child.getMeasuredWidth(),
							 0,
							 width - used,
							 height);
			}
			else
			{
				child.layout(used,
							 0,
							 child.getMeasuredWidth() + used,
							 height);
			}
			used += child.getMeasuredWidth();
		}
	}

	@Override
	public NavigationBarItemView createItemView(Context context)
	{
		return new DefaultNavItemView(context);
	}

	public BottomNavigationBar(Context context)
	{
		super(context);
		// Wraps its content and centers itself, which takes effect when the parent is a
		// FrameLayout.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
																	   ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		setLayoutParams(params);

		Resources res = getResources();
		itemMaxWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
		itemMinWidth = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
		activeItemMaxWidth =
				res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
		activeItemMinWidth =
				res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
		itemHeight = res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);

		// One width slot per child, filled by onMeasure and indexed by child position.
		itemWidths = new int[5];
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		MenuBuilder menu = getMenu();
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int visibleItemCount = menu.getVisibleItems().size();
		int totalVisibleItems = getChildCount();

		int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);

		if (isShiftingMode(getLabelVisibilityMode(), visibleItemCount)
			&& itemHorizontalTranslationEnabled)
		{
			// The selected item gets a wider slot, the others share the remaining width
			final View activeChild = getChildAt(getSelectedItemPosition());
			// The selected item is measured up to activeItemMaxWidth and then held at no less than
			// activeItemMinWidth; if it is GONE the minimum stands and it is not subtracted from
			// the inactive count.
			int activeItemWidth = activeItemMinWidth;
			if (activeChild.getVisibility() != View.GONE)
			{
				activeChild.measure(View.MeasureSpec
											.makeMeasureSpec(activeItemMaxWidth, View.MeasureSpec.AT_MOST),
									heightSpec);
				activeItemWidth = Math.max(activeItemWidth, activeChild.getMeasuredWidth());
			}
			int inactiveCount =
					activeChild.getVisibility() != View.GONE ? visibleItemCount - 1 : visibleItemCount;
			// Example with width 360, four visible items, itemMinWidth 56 and a wanted active
			// width of 120: the active item may take at most 360 - 3*56 = 192 so it gets 120, and
			// the other three get min((360-120)/3, itemMaxWidth) = 80 when itemMaxWidth allows it,
			// leaving extra at 0.
			int activeMaxAvailable = width - inactiveCount * itemMinWidth;
			int activeWidth = Math.min(activeMaxAvailable, Math.min(activeItemWidth, activeItemMaxWidth));
			int inactiveMaxAvailable = (width - activeWidth) / (inactiveCount == 0 ? 1 : inactiveCount);
			int inactiveWidth = Math.min(inactiveMaxAvailable, itemMaxWidth);
			// Leftover pixels, such as those lost to integer division, are added one per visible
			// child from the left until they are used up.
			int extra = width - activeWidth - inactiveWidth * inactiveCount;
			for (int i = 0; i < totalVisibleItems; i++)
			{
				if (getChildAt(i).getVisibility() == View.GONE)
				{
					itemWidths[i] = 0;
					continue;
				}
				itemWidths[i] = i == getSelectedItemPosition() ? activeWidth : inactiveWidth;
				if (extra > 0)
				{
					itemWidths[i]++;
					extra--;
				}
			}
		}
		else
		{
			// Equal split: width 362 over four items gives 90 each, capped at activeItemMaxWidth,
			// and the 2 leftover pixels make the first two items 91.
			int maxAvailable = width / (visibleItemCount == 0 ? 1 : visibleItemCount);
			int childWidth = Math.min(maxAvailable, activeItemMaxWidth);
			int extra = width - childWidth * visibleItemCount;
			for (int i = 0; i < totalVisibleItems; i++)
			{
				if (getChildAt(i).getVisibility() == View.GONE)
				{
					itemWidths[i] = 0;
					continue;
				}
				itemWidths[i] = childWidth;
				if (extra > 0)
				{
					itemWidths[i]++;
					extra--;
				}
			}
		}

		int totalWidth = 0;
		for (int i = 0; i < totalVisibleItems; i++)
		{
			final View child = getChildAt(i);
			if (child.getVisibility() == View.GONE)
			{
				continue;
			}

			// Each visible child is measured exactly at its slot and its layout params width is
			// set to match; the bar's own width is the sum of these widths and its height is
			// itemHeight.
			child.measure(View.MeasureSpec.makeMeasureSpec(itemWidths[i], View.MeasureSpec.EXACTLY),
						  heightSpec);
			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.width = child.getMeasuredWidth();
			totalWidth += child.getMeasuredWidth();
		}

		setMeasuredDimension(View.resolveSizeAndState(totalWidth,
													  View.MeasureSpec.makeMeasureSpec(totalWidth, View.MeasureSpec.EXACTLY),
													  0),
							 View.resolveSizeAndState(itemHeight, heightSpec, 0));
	}

	/**
	 * Has an effect on measuring only while the label visibility mode is also shifting.
	 */
	public boolean itemHorizontalTranslationEnabled;
	public final int itemMaxWidth;
	public final int itemMinWidth;
	public final int activeItemMaxWidth;
	public final int activeItemMinWidth;
	public final int itemHeight;
	public int[] itemWidths;
}
