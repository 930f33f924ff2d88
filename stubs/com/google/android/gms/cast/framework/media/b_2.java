// Stand-in for Cast's RemoteMediaClient (obfuscated as com.google.android.gms.cast.framework.media.b_2). There is no
// receiver: it keeps what it was asked to load or queue, gives the queue items ids, plays the start item, and reports
// each change to its callbacks on the main looper, as a receiver's status message would arrive.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import z6.h_2;
import z6.l_2;
import z6.n_2;

public class b_2 {
    // Player states and idle reasons of a media status.
    private static final int IDLE = 1;
    private static final int PLAYING = 2;
    private static final int NO_IDLE_REASON = 0;
    private static final int FINISHED = 1;

    /** Callback; a() reports a change of the queue, b() a status update. */
    public abstract static class a_2 {
        public void a() {
        }

        public void b() {
        }
    }

    private final com.google.android.gms.cast.framework.a_2 session;
    private final CopyOnWriteArrayList<a_2> callbacks = new CopyOnWriteArrayList<>();
    private final com.google.android.gms.cast.framework.media.a_2 mediaQueue =
            new com.google.android.gms.cast.framework.media.a_2();
    private final List<l_2> queueItems = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private h_2 lastLoadRequest;
    private n_2 mediaStatus;
    private int nextItemId = 1;

    public b_2(com.google.android.gms.cast.framework.a_2 session) {
        this.session = session;
    }

    /** The media status, or null before anything was loaded. */
    public n_2 h() {
        return mediaStatus;
    }

    /** The media queue. */
    public com.google.android.gms.cast.framework.media.a_2 g() {
        return mediaQueue;
    }

    /** Registers a callback. */
    public void u(a_2 callback) {
        callbacks.addIfAbsent(callback);
    }

    /** Unregisters a callback. */
    public void z(a_2 callback) {
        callbacks.remove(callback);
    }

    /** Whether requests can be sent: the session is connected. */
    public boolean G() {
        return session.c();
    }

    /** A request that failed with the given status code before it was sent: nothing reaches the receiver. */
    public static void A(int statusCode, String statusMessage) {
    }

    /** Sends a request (b7.k_2 queue load, b7.n_2 jump). */
    public static void H(Runnable request) {
        request.run();
    }

    /** Loads one media item, which becomes a queue of one. */
    public void r(h_2 loadRequest) {
        if (!G()) {
            return;
        }
        lastLoadRequest = loadRequest;
        boolean autoplay = loadRequest.autoplay == null || loadRequest.autoplay;
        l_2 item = new l_2(loadRequest.mediaInfo, 0, autoplay, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        loadQueue(new l_2[] {item}, 0);
    }

    /** The last single-item load request, or null. */
    public h_2 lastLoadRequest() {
        return lastLoadRequest;
    }

    /** Replaces the queue with copies of the items under new item ids and plays the one at startIndex. */
    public void loadQueue(l_2[] items, int startIndex) {
        queueItems.clear();
        mediaQueue.d.clear();
        for (l_2 item : items) {
            l_2 queued = new l_2(item.o, nextItemId++, item.q, item.r, item.s, item.t, null, null);
            queueItems.add(queued);
            mediaQueue.d.add(queued.p);
        }
        setStatus(PLAYING, NO_IDLE_REASON, queueItems.get(startIndex).p);
    }

    /** Plays the queue item with the given id; an id not in the queue changes nothing. */
    public void jumpToItem(int itemId) {
        if (mediaQueue.d.contains(itemId)) {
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
        int index = mediaQueue.d.indexOf(mediaStatus.q);
        if (index + 1 < queueItems.size() && queueItems.get(index + 1).q) {
            setStatus(PLAYING, NO_IDLE_REASON, queueItems.get(index + 1).p);
        } else {
            setStatus(IDLE, FINISHED, mediaStatus.q);
        }
    }

    private void setStatus(int playerState, int idleReason, int currentItemId) {
        mediaStatus = new n_2(playerState, idleReason, currentItemId, new ArrayList<>(queueItems));
        mainHandler.post(() -> {
            for (a_2 callback : callbacks) {
                callback.a();
                callback.b();
            }
        });
    }
}
