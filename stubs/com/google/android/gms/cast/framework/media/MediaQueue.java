// Stand-in for Cast's MediaQueue: the item ids of the queue that the remote media client stand-in holds.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    /** The queue's item ids, in queue order. */
    public final List<Integer> itemIds = new ArrayList<>();
}
