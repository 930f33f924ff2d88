package app.listeners;

import android.content.Intent;

import com.dorromex.videourllibrary.ViewVideoActivity;
import com.dorromex.videourllibrary.cast.ExpandedControlsActivity;

/**
 * Registered by CastSessionListener when the player hands its item to the receiver. The first
 * status opens the expanded controls, as MainActivity's cast callbacks do, and the callback then
 * removes itself.
 */
public class RemoteMediaCallback extends com.google.android.gms.cast.framework.media.b_2.a_2 {
    public final ViewVideoActivity activity;
    public final com.google.android.gms.cast.framework.media.b_2 remoteMediaClient;

    @Override
    public void b() {
        activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));

        remoteMediaClient.z(this);
    }

    public RemoteMediaCallback(ViewVideoActivity activity, com.google.android.gms.cast.framework.media.b_2 remoteMediaClient) {
        this.activity = activity;
        this.remoteMediaClient = remoteMediaClient;
    }
}
