package app.settings;

import com.dorromex.videourllibrary.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Ad callback that sets MainActivity.openInChrome when the banner is clicked.
 */
public class AdClickFlagSetter extends AdListener {

  public AdClickFlagSetter(SettingsFragment fragment) {
  }

  @Override
  public void onAdClicked() {
    // This is a static flag, so it stays set after the fragment is gone.
    MainActivity.openInChrome = true;
  }
}
