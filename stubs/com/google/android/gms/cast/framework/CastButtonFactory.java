// Stand-in for Cast's CastButtonFactory: there is never a device to pick, so setting up a button does nothing.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class CastButtonFactory {
    /** The route menu items set up so far; callers add them after setUpMediaRouteMenuItem. */
    public static final List<WeakReference<MenuItem>> mediaRouteMenuItems = new ArrayList<>();

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }

    public static void setUpMediaRouteMenuItem(Context context, MenuItem menuItem) {
    }
}
