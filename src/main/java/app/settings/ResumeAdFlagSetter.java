package app.settings;

import com.dorromex.videourllibrary.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Ad callback that sets MainActivity.openInChrome when it fires.
 */
public class ResumeAdFlagSetter extends AdListener {

  public ResumeAdFlagSetter(SettingsFragment fragment) {
  }

  @Override
  public void onAdClicked() {
    // This is a static flag, so it stays set after the fragment is gone.
    MainActivity.openInChrome = true;
  }
}
