/*
 * Ad listener that sets the shared MainActivity.openInChrome flag to true whenever an ad is
 * clicked.
 */
package app.videolist;

import com.dorromex.videourllibrary.MainActivity;
import com.google.android.gms.ads.AdListener;

public class MainActivityFlagSetter extends AdListener {
    public MainActivityFlagSetter(LibraryFragment fragment) {}

    @Override
    public void onAdClicked() { MainActivity.openInChrome = true; }
}
