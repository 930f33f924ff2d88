// Stand-in for Cast's queue jump request, sent through RemoteMediaClient.sendRequest by the app's inlined
// queueJumpToItem.
package com.google.android.gms.cast.framework.media;

import org.json.JSONObject;

public class QueueJumpRequest implements Runnable {
    private final RemoteMediaClient client;
    private final int itemId;

    public QueueJumpRequest(RemoteMediaClient client, int itemId, long playPosition, JSONObject customData) {
        this.client = client;
        this.itemId = itemId;
    }

    @Override
    public void run() {
        client.jumpToItem(itemId);
    }
}
