package app.navigation;

import android.content.Context;

import com.dorromex.videourllibrary.R;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Supplies the bottom-navigation item layout and default margin to the NavigationBarItemView base.
 */
public class DefaultNavItemView extends NavigationBarItemView
{

	public DefaultNavItemView(Context context)
	{
		super(context);
	}

	@Override
	public int getItemLayoutResId()
	{
		return R.layout.design_bottom_navigation_item;
	}

	@Override
	public int getItemDefaultMarginResId()
	{
		return R.dimen.design_bottom_navigation_margin;
	}

}
