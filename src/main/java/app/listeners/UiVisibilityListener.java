/*
 * Whenever the system bars reappear, schedules a HideSystemUiTask three seconds later on the
 * activity's main-looper handler, creating that handler on first use and keeping it on the
 * activity.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorromex.videourllibrary.ViewVideoActivity;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
  public final ViewVideoActivity activity;

  @Override
  public final void onSystemUiVisibilityChange(int visibility) {
    // The fullscreen flag was cleared, so the system bars are showing.
    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
      if (activity.handler == null) {
        activity.handler = new Handler(Looper.getMainLooper());
      }
      // Each reappearance posts a new task, and earlier ones are not removed, so several can be
      // pending.
      activity.handler.postDelayed(new HideSystemUiTask(activity), 3000L);
    }
  }

  public UiVisibilityListener(ViewVideoActivity activity) {
    this.activity = activity;
  }
}
