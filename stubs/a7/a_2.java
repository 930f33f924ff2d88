// Stand-in for Cast's CastButtonFactory (obfuscated as a7.a_2): there is never a device to pick, so a button is only wired.
package a7;

import android.content.Context;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class a_2 {
    /** The route menu items set up so far; callers add them after b(). */
    public static final List<WeakReference<MenuItem>> a = new ArrayList<>();

    /** Sets up a route button. */
    public static void a(Context context, MediaRouteButton button) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(button);
    }

    /** Sets up a route menu item. */
    public static void b(Context context, MenuItem menuItem) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(menuItem);
    }
}
