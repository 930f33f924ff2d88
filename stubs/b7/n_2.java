// Stand-in for Cast's queue jump request (obfuscated as b7.n_2), sent through RemoteMediaClient.H by the app's inlined
// queueJumpToItem.
package b7;

import com.google.android.gms.cast.framework.media.b_2;

import org.json.JSONObject;

public class n_2 implements Runnable {
    private final b_2 client;
    private final int itemId;

    public n_2(b_2 client, int itemId, long playPosition, JSONObject customData) {
        this.client = client;
        this.itemId = itemId;
    }

    @Override
    public void run() {
        client.jumpToItem(itemId);
    }
}
