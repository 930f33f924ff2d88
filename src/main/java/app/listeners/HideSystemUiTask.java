package app.listeners;

import android.view.View;

import com.dorromex.videourllibrary.ViewVideoActivity;

/**
 * Posted by UiVisibilityListener when the system bars come back: in fullscreen they are hidden
 * again with the flags the fullscreen button sets.
 */
public final class HideSystemUiTask implements Runnable {
    public final ViewVideoActivity activity;

    public HideSystemUiTask(ViewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFullscreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
