/*
 * Turns each newly created ad-block engine on or off from the static MainActivity.castReady flag;
 * the activity passed to the constructor is not kept.
 */
package app.listeners;

import com.dorromex.videourllibrary.MainActivity;

import org.adblockplus.libadblockplus.android.AdblockEngine;
import org.adblockplus.libadblockplus.android.AdblockEngineProvider;

public class AdblockEngineListener implements AdblockEngineProvider
        .EngineCreatedListener {
    @Override
    public void onAdblockEngineCreated(AdblockEngine adblockEngine) {
        adblockEngine.setEnabled(MainActivity.castReady);
    }

    public AdblockEngineListener(MainActivity activity) {

    }
}
