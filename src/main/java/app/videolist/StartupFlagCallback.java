package app.videolist;

import com.dorromex.videourllibrary.MainActivity;

/**
 * The fragment argument is not kept. N only sets MainActivity.openInChrome.
 */
public class StartupFlagCallback extends h6.b_2 {
  public StartupFlagCallback(FolderFragment fragment) {
  }

  @Override
  public void N() {
    MainActivity.openInChrome = true;
  }
}
