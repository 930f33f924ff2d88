/*
 * Builds the options menu for the Cast expanded controller screen and attaches the Cast button to
 * its media route item. It inflates a menu resource, confirms the route item exists, and sets up
 * that item through CastButtonFactory. It then keeps a weak reference to the item in the factory's
 * shared list and records a feature-usage event.
 */
package com.dorromex.videourllibrary.cast;

import android.view.Menu;
import android.view.MenuItem;

import com.dorromex.videourllibrary.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.internal.FeatureUsageAnalytics;
import com.google.android.gms.cast.internal.FeatureUsageEvent;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Attach the cast button to the media route menu item
        Preconditions.checkMainThread("Must be called from the main thread.");
        Objects.requireNonNull(menu, "null reference");
        MenuItem routeItem = menu.findItem(R.id.media_route_menu_item);
        // The inflated menu resource must contain the media route item, otherwise the screen fails
        // at menu creation time.
        if (routeItem == null) {
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu doesn't contain a menu item whose ID is %d.",
                    R.id.media_route_menu_item));
        }
        try {
            CastButtonFactory.setUpMediaRouteMenuItem(this, routeItem);
            // A WeakReference lets the factory's shared list track the item without keeping it
            // from being garbage collected after the activity goes away.
            CastButtonFactory.mediaRouteMenuItems.add(new WeakReference<>(routeItem));
        } catch (IllegalArgumentException e) {
            // The setup call's IllegalArgumentException is rethrown with a message that names the
            // menu item ID.
            throw new IllegalArgumentException(String.format(Locale.ROOT,
                    "menu item with ID %d doesn't have a MediaRouteActionProvider.",
                    R.id.media_route_menu_item));
        }
        FeatureUsageAnalytics.recordFeatureUsage(FeatureUsageEvent.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        // Returning true makes the system show the menu.
        return true;
    }
}
