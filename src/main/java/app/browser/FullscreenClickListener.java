/*
 * Switches the preview player between its laid-out height and full screen, with the activity's
 * isFullscreen flag choosing the branch on each click. Entering full screen swaps the icon, hides
 * the system bars, asks for landscape, saves the current height in playerHeight and stretches the
 * player. Leaving reverses each step and puts the saved height back. The layout params are changed
 * in place and then reapplied at the end.
 */
package app.browser;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.browser.VideoUrlListActivity;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Toggles the preview player of VideoUrlListActivity between its own height and the whole screen
 * in landscape, with the system bars hidden.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    public final VideoUrlListActivity activity;
    public final PlayerView playerView;
    /** The player's height before it went full screen. */
    public int playerHeight;

    public FullscreenClickListener(VideoUrlListActivity activity, PlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
    }

    @Override
    public void onClick(View view) {
        // The same params object is edited in either branch and handed back to the view at the
        // end.
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        if (activity.isFullscreen) {
            Glide.with(activity).load(R.drawable.ic_fullscreen_open).into(activity.fullscreenIcon);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            // Restores the height saved on entry, e.g. 600 px after going full screen from 600.
            layoutParams.height = playerHeight;
            activity.isFullscreen = false;
        } else {
            Glide.with(activity).load(R.drawable.ic_fullscreen_close).into(activity.fullscreenIcon);
            // Immersive sticky: the navigation and status bars stay hidden.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Unlike the exit branch, this forces landscape; exit returns the choice to the system
            // with UNSPECIFIED.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Must be read before the next line overwrites it with MATCH_PARENT, or exit would
            // restore MATCH_PARENT.
            playerHeight = layoutParams.height;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.isFullscreen = true;
        }
        // Editing the params alone does not relayout the view; setting them again applies the new
        // height.
        playerView.setLayoutParams(layoutParams);
    }
}
