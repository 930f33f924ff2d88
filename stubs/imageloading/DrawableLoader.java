// Stand-in for a small Glide helper: loads a drawable resource into an ImageView through a RequestManager.
package imageloading;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public final class DrawableLoader {

    public static void load(int resourceId, RequestManager manager, ImageView view) {
        manager.load(resourceId).into(view);
    }
}
