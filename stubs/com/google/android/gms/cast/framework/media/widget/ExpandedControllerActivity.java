// Stand-in for Cast's ExpandedControllerActivity: a plain screen with the title of the item that the current session's
// remote media client plays.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Shows only the current item's title as a bare TextView, unlike Cast's
 * ExpandedControllerActivity, which lays out artwork, a seek bar and playback buttons.
 */
public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        MediaQueueItem item = status == null ? null : status.getQueueItemById(status.currentItemId);
        if (item != null && item.media.metadata != null) {
            title.setText(item.media.metadata.bundle.getString(MediaMetadata.KEY_TITLE));
        }
        setContentView(title);
    }
}
