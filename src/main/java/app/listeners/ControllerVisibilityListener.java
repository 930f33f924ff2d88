/*
 * Mirrors the player controller's visibility onto activity.controllerBar. VISIBLE stays VISIBLE,
 * while GONE or INVISIBLE both become INVISIBLE, so the bar keeps its layout space.
 */
package app.listeners;

import android.view.View;

import com.dorromex.videourllibrary.ViewVideoActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final ViewVideoActivity activity;

    @Override
    public void onVisibilityChange(int visibility) {
        activity.controllerBar.setVisibility(visibility == View.VISIBLE ?
                View.VISIBLE : View.INVISIBLE);
    }

    public ControllerVisibilityListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
