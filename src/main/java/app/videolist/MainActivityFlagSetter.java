package app.videolist;

import com.dorromex.videourllibrary.MainActivity;

import app.callback.BaseCallback;

public class MainActivityFlagSetter extends BaseCallback {
    /**
     * The fragment argument is ignored; this callback only sets a static flag.
     */
    public MainActivityFlagSetter(LibraryFragment fragment) {}

    @Override
    public void onOpenInChrome() { MainActivity.openInChrome = true; }
}
