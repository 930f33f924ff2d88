// Stand-in for Cast's RemoteMediaClient. There is no receiver: it keeps what it was asked to load or queue, gives the
// queue items ids, plays the start item, and reports each change to its callbacks on the main looper.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {
    // Player states and idle reasons of a media status.
    private static final int IDLE = 1;
    private static final int PLAYING = 2;
    private static final int NO_IDLE_REASON = 0;
    private static final int FINISHED = 1;

    /** Callback of the client: a change of the queue, and a status update. */
    public abstract static class Callback {
        public void onQueueStatusUpdated() {
        }

        public void onStatusUpdated() {
        }
    }

    private final CastSession session;
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final MediaQueue mediaQueue = new MediaQueue();
    private final List<MediaQueueItem> queueItems = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaLoadRequestData lastLoadRequest;
    private MediaStatus mediaStatus;
    private int nextItemId = 1;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    /** The media status, or null before anything was loaded. */
    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    public void registerCallback(Callback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Whether requests can be sent: the session is connected. */
    public boolean canSendRequests() {
        return session.isConnected();
    }

    /** A request that failed with the given status code before it was sent: nothing reaches the receiver. */
    public static void failRequest(int statusCode, String statusMessage) {
    }

    /** Sends a request (a QueueLoadRequest or a QueueJumpRequest). */
    public static void sendRequest(Runnable request) {
        request.run();
    }

    /** Loads one media item, which becomes a queue of one. */
    public void load(MediaLoadRequestData loadRequest) {
        if (!canSendRequests()) {
            return;
        }
        lastLoadRequest = loadRequest;
        boolean autoplay = loadRequest.autoplay == null || loadRequest.autoplay;
        MediaQueueItem item = new MediaQueueItem(loadRequest.mediaInfo, 0, autoplay, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        loadQueue(new MediaQueueItem[] {item}, 0);
    }

    /** The last single-item load request, or null. */
    public MediaLoadRequestData lastLoadRequest() {
        return lastLoadRequest;
    }

    /** Replaces the queue with copies of the items under new item ids and plays the one at startIndex. */
    public void loadQueue(MediaQueueItem[] items, int startIndex) {
        queueItems.clear();
        mediaQueue.itemIds.clear();
        for (MediaQueueItem item : items) {
            MediaQueueItem queued = new MediaQueueItem(item.media, nextItemId++, item.autoplay, item.startTime, item.playbackDuration, item.preloadTime, null, null);
            queueItems.add(queued);
            mediaQueue.itemIds.add(queued.itemId);
        }
        setStatus(PLAYING, NO_IDLE_REASON, queueItems.get(startIndex).itemId);
    }

    /** Plays the queue item with the given id; an id not in the queue changes nothing. */
    public void jumpToItem(int itemId) {
        if (mediaQueue.itemIds.contains(itemId)) {
            setStatus(PLAYING, NO_IDLE_REASON, itemId);
        }
    }

    /**
     * Test hook: the receiver reached the end of the current item. With autoplay on and a next item it plays that one,
     * else the player goes idle with reason finished.
     */
    public void finishCurrentItem() {
        if (mediaStatus == null) {
            return;
        }
        int index = mediaQueue.itemIds.indexOf(mediaStatus.currentItemId);
        if (index + 1 < queueItems.size() && queueItems.get(index + 1).autoplay) {
            setStatus(PLAYING, NO_IDLE_REASON, queueItems.get(index + 1).itemId);
        } else {
            setStatus(IDLE, FINISHED, mediaStatus.currentItemId);
        }
    }

    private void setStatus(int playerState, int idleReason, int currentItemId) {
        mediaStatus = new MediaStatus(playerState, idleReason, currentItemId, new ArrayList<>(queueItems));
        mainHandler.post(() -> {
            for (Callback callback : callbacks) {
                callback.onQueueStatusUpdated();
                callback.onStatusUpdated();
            }
        });
    }
}
