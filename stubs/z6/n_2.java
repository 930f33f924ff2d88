// Stand-in for Cast's MediaStatus (obfuscated as z6.n_2), made by the remote media client stand-in.
package z6;

import java.util.List;

public class n_2 {
    /** Player state: 1 idle, 2 playing, 3 paused, 4 buffering. */
    public final int s;
    /** Idle reason: 0 none, 1 finished, 2 cancelled, 3 interrupted, 4 error. */
    public final int t;
    /** The current queue item's id. */
    public final int q;
    private final List<l_2> queueItems;

    public n_2(int playerState, int idleReason, int currentItemId, List<l_2> queueItems) {
        this.s = playerState;
        this.t = idleReason;
        this.q = currentItemId;
        this.queueItems = queueItems;
    }

    /** The queue item with the given id, or null. */
    public l_2 C(int itemId) {
        for (l_2 item : queueItems) {
            if (item.p == itemId) {
                return item;
            }
        }
        return null;
    }
}
