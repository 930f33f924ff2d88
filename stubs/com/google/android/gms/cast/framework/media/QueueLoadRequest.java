// Stand-in for Cast's queue load request, sent through RemoteMediaClient.sendRequest by the app's inlined queueLoad.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class QueueLoadRequest implements Runnable {
    private final RemoteMediaClient client;
    private final MediaQueueItem[] items;
    private final int startIndex;

    public QueueLoadRequest(RemoteMediaClient client, MediaQueueItem[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
    }

    @Override
    public void run() {
        client.loadQueue(items, startIndex);
    }
}
