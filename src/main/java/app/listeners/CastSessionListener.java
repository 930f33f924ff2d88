package app.listeners;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.dorromex.videourllibrary.MainActivity;
import com.dorromex.videourllibrary.ViewVideoActivity;

import app.model.VideoItem;

import g4.i1_2;

/**
 * Sends the current video to the receiver when a session starts. The s, r and y callbacks also
 * store the session, so castSession follows the latest one.
 */
public class CastSessionListener implements a7.i_2 {
    public final ViewVideoActivity activity;

    @Override
    public void j(a7.g_2 session, String sessionId) {
    }

    @Override
    public void a(a7.g_2 session, String sessionId) {
        // Stored before use, so the null check below reads the session passed in.
        activity.castSession = (com.google.android.gms.cast.framework.a_2) session;

        // The index from t() is used as a videoList position. An index outside the list throws at
        // get.
        int index = ((i1_2) activity.player).t();
        if (activity.castSession != null) {
            com.google.android.gms.cast.framework.media.b_2 remoteMediaClient = activity.castSession.m();
            if (remoteMediaClient != null) {
                remoteMediaClient.u(new RemoteMediaCallback(activity, remoteMediaClient));

                VideoItem item = activity.videoList.get(index);
                // Media type 1: movie.
                z6.i_2 movieMetadata = new z6.i_2(1);
                movieMetadata.D("com.google.android.gms.cast.metadata.TITLE", item.name);
                movieMetadata.D("com.google.android.gms.cast.metadata.SUBTITLE", item.referer);
                k7.a_2 webImage = new k7.a_2(Uri.parse(item.thumbnail), 0, 0);
                movieMetadata.o.add(webImage);
                String contentId = item.uri;
                // The constructor gets -1 and null placeholders. Stream type, content type and
                // metadata are set after the null check below.
                MediaInfo mediaInfo = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null,
                        null, null, -1L, null, null, null, null);
                // A null url throws before anything is sent to the receiver.
                if (contentId == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                // Stream type, content type and metadata.
                mediaInfo.p = 1;
                mediaInfo.q = item.mimeType;
                mediaInfo.r = movieMetadata;
                // The local player's position O() is passed along with the load.
                long position = ((i1_2) activity.player).O();
                remoteMediaClient.r(new z6.h_2(mediaInfo, null, Boolean.TRUE, position, 1.0, null, null, null,
                        null, null, null, 0L));
                // Records which item was sent to the receiver.
                MainActivity.queueItemId = item.id;
            }
        }

        // Runs even with no session or no media client, so the local player closes whether or not
        // anything was sent.
        activity.finish();
    }

    @Override
    public void m(a7.g_2 session) {
    }

    @Override
    public void l(a7.g_2 session) {
    }

    @Override
    public void w(a7.g_2 session, int error) {
    }

    @Override
    public void s(a7.g_2 session, int error) {
        activity.castSession = (com.google.android.gms.cast.framework.a_2) session;
    }

    @Override
    public void r(a7.g_2 session, int reason) {
        activity.castSession = (com.google.android.gms.cast.framework.a_2) session;
    }

    @Override
    public void x(a7.g_2 session, int error) {
    }

    @Override
    public void y(a7.g_2 session, boolean wasSuspended) {
        activity.castSession = (com.google.android.gms.cast.framework.a_2) session;
    }

    public CastSessionListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
