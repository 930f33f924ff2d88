// Stand-in for com.google.android.material.navigation.NavigationBarItemView: a menu item's icon and label, from the
// layout and top margin the subclass (app.navigation.DefaultNavItemView) names; the checked item is drawn dark, the
// others grey.
package com.google.android.material.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.videourllibrary.R;

public abstract class NavigationBarItemView extends FrameLayout {
    final ImageView icon;
    final TextView label;

    public NavigationBarItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getItemLayoutResId(), this, true);
        icon = findViewById(R.id.navigation_bar_item_icon_view);
        label = findViewById(R.id.navigation_bar_item_label_view);
        ((ViewGroup.MarginLayoutParams) icon.getLayoutParams()).topMargin =
                getResources().getDimensionPixelSize(getItemDefaultMarginResId());
    }

    public abstract int getItemLayoutResId();

    public abstract int getItemDefaultMarginResId();

    /** Shows the item; the view takes the item's id. */
    public void initialize(MenuItem item) {
        setId(item.getItemId());
        icon.setImageDrawable(item.getIcon());
        label.setText(item.getTitle());
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        int colour = checked ? 0xFF212121 : 0xFF9E9E9E;
        label.setTextColor(colour);
        icon.setColorFilter(colour);
    }
}
