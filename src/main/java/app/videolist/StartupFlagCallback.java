package app.videolist;

import com.dorromex.videourllibrary.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The fragment argument is not kept. onAdClicked only sets MainActivity.openInChrome.
 */
public class StartupFlagCallback extends AdListener {
  public StartupFlagCallback(FolderFragment fragment) {
  }

  @Override
  public void onAdClicked() {
    MainActivity.openInChrome = true;
  }
}
