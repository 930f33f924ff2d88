package app.listeners;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.R;
import com.dorromex.videourllibrary.VideoNotPlayingActivity;
import com.dorromex.videourllibrary.ViewVideoActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Action 0 is back, 1 toggles fullscreen, and any other value opens VideoNotPlayingActivity.
 */
public final class VideoControlClickListener implements View.OnClickListener {
  public final int action;

  public final ViewVideoActivity activity;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        // With castReady set, the normal back handling runs.
        if (MainActivity.castReady) {
          activity.onBackPressed();
        } else {
          InterstitialAd interstitialAd = activity.interstitialAd;
          // An interstitial is shown only if one is loaded and timerMillisLeft is exactly 120000,
          // and the timer is then restarted. In every other case the activity simply finishes.
          if (interstitialAd != null && MainActivity.timerMillisLeft == 120000L) {
            interstitialAd.show(activity);
            MainActivity.startTimer();
          } else {
            activity.finish();
          }
        }
        return;
      case 1:
        // The two branches mirror each other: icon, system UI flags, action bar show() or hide(),
        // orientation, then the flag. The flag is flipped last so the next click takes the other
        // branch.
        if (activity.isFullscreen) {
          Glide.with(activity).load(R.drawable.ic_fullscreen_open).into(activity.fullscreenButton);
          activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
          if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().show();
          }
          // SCREEN_ORIENTATION_UNSPECIFIED lets the device choose again.
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
          ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.playerView.getLayoutParams();
          // MATCH_PARENT in both branches, so the player size stays the same and only the bars and
          // orientation change.
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
          activity.playerView.setLayoutParams(layoutParams);
          activity.isFullscreen = false;
        } else {
          Glide.with(activity).load(R.drawable.ic_fullscreen_close).into(activity.fullscreenButton);
          // Hide navigation and status bars in immersive sticky mode.
          activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                  | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
          if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
          }
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
          ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.playerView.getLayoutParams();
          layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
          layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
          activity.playerView.setLayoutParams(layoutParams);
          activity.isFullscreen = true;
        }
        return;
      default:
        activity.startActivity(new Intent(activity, VideoNotPlayingActivity.class));
        return;
    }
  }

  public VideoControlClickListener(ViewVideoActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
