package app.listeners;

import android.content.Intent;

import com.dorromex.videourllibrary.ViewVideoActivity;
import com.dorromex.videourllibrary.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Registered by CastSessionListener when the player hands its item to the receiver. The first
 * status opens the expanded controls, as MainActivity's cast callbacks do, and the callback then
 * removes itself.
 */
public class RemoteMediaCallback extends RemoteMediaClient.Callback {
    public final ViewVideoActivity activity;
    public final RemoteMediaClient remoteMediaClient;

    @Override
    public void onStatusUpdated() {
        activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));

        remoteMediaClient.unregisterCallback(this);
    }

    public RemoteMediaCallback(ViewVideoActivity activity, RemoteMediaClient remoteMediaClient) {
        this.activity = activity;
        this.remoteMediaClient = remoteMediaClient;
    }
}
