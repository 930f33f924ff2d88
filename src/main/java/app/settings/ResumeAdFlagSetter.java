package app.settings;

import com.dorromex.videourllibrary.MainActivity;

/**
 * Ad callback that sets MainActivity.openInChrome when it fires.
 */
public class ResumeAdFlagSetter extends h6.b_2 {

  public ResumeAdFlagSetter(SettingsFragment fragment) {
  }

  @Override
  public void N() {
    // This is a static flag, so it stays set after the fragment is gone.
    MainActivity.openInChrome = true;
  }
}
