/*
 * Connects cast session callbacks to the ViewVideoActivity it was given. onSessionStarted reads
 * the activity's player and videoList to describe the current item as a MediaInfo and hands it to
 * the session's RemoteMediaClient. It then finishes the activity whether or not anything was
 * loaded. The starting, resuming, ending and failure callbacks are empty.
 */
package app.listeners;

import android.net.Uri;

import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.ViewVideoActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import app.model.VideoItem;

/**
 * Sends the current video to the receiver when a session starts. The ended, suspended and
 * resumed callbacks also store the session, so castSession follows the latest one.
 */
public class CastSessionListener implements SessionManagerListener {
    /**
     * Activity whose castSession, player and videoList are read and written here; it is finished
     * at the end of every onSessionStarted that does not throw.
     */
    public final ViewVideoActivity activity;

    @Override
    public void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // The cast throws ClassCastException for a session that is not a CastSession; a null
        // session stays null and skips the load below.
        activity.castSession = (CastSession) session;

        // The index from getCurrentWindowIndex() is used as a videoList position. An index outside the list throws at
        // get.
        int index = activity.player.getCurrentWindowIndex();
        if (activity.castSession != null) {
            RemoteMediaClient remoteMediaClient = activity.castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // A new RemoteMediaCallback object is registered on each session start, before
                // load() is called.
                remoteMediaClient.registerCallback(new RemoteMediaCallback(activity, remoteMediaClient));

                VideoItem item = activity.videoList.get(index);
                // Media type 1: movie.
                MediaMetadata movieMetadata = new MediaMetadata(1);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, item.name);
                // The item's referer goes in as the subtitle, stored under the raw metadata key
                // string.
                movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.referer);
                // The thumbnail image is given a width and height of 0.
                WebImage webImage = new WebImage(Uri.parse(item.thumbnail), 0, 0);
                movieMetadata.images.add(webImage);
                String contentId = item.uri;
                // Only contentId carries data into the constructor; stream type, content type and
                // metadata are assigned to the fields afterwards.
                MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null,
                        null, null, -1L, null, null, null, null);
                // The check comes after the constructor, so a VideoItem with a null uri throws
                // before load() and before finish().
                if (contentId == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                // Stream type, content type and metadata.
                mediaInfo.streamType = 1;
                mediaInfo.contentType = item.mimeType;
                mediaInfo.metadata = movieMetadata;
                // The local player's position getCurrentPosition() is passed along with the load.
                long position = activity.player.getCurrentPosition();
                remoteMediaClient.load(new MediaLoadRequestData(mediaInfo, null, Boolean.TRUE, position, 1.0, null, null, null,
                        null, null, null, 0L));
                // Set right after load() returns, not from any result of the load.
                MainActivity.queueItemId = item.id;
            }
        }

        // Runs even when there was no session or no remote client, so a started session always
        // finishes this activity.
        activity.finish();
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        // castSession keeps a reference to the ended session instead of being cleared.
        activity.castSession = (CastSession) session;
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
        activity.castSession = (CastSession) session;
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        activity.castSession = (CastSession) session;
    }

    public CastSessionListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
