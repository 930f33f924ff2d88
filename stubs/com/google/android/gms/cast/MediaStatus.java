// Stand-in for Cast's MediaStatus, made by the remote media client stand-in.
package com.google.android.gms.cast;

import java.util.List;

public class MediaStatus {
    /** Player state: 1 idle, 2 playing, 3 paused, 4 buffering. */
    public final int playerState;
    /** Idle reason: 0 none, 1 finished, 2 cancelled, 3 interrupted, 4 error. */
    public final int idleReason;
    public final int currentItemId;
    private final List<MediaQueueItem> queueItems;

    public MediaStatus(int playerState, int idleReason, int currentItemId, List<MediaQueueItem> queueItems) {
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.currentItemId = currentItemId;
        this.queueItems = queueItems;
    }

    /** The queue item with the given id, or null. */
    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.itemId == itemId) {
                return item;
            }
        }
        return null;
    }
}
