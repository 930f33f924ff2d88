// Stand-in for Cast's queue load request (obfuscated as b7.k_2), sent through RemoteMediaClient.H by the app's inlined
// queueLoad.
package b7;

import com.google.android.gms.cast.framework.media.b_2;

import org.json.JSONObject;

import z6.l_2;

public class k_2 implements Runnable {
    private final b_2 client;
    private final l_2[] items;
    private final int startIndex;

    public k_2(b_2 client, l_2[] items, int startIndex, int repeatMode, long playPosition, JSONObject customData) {
        this.client = client;
        this.items = items;
        this.startIndex = startIndex;
    }

    @Override
    public void run() {
        client.loadQueue(items, startIndex);
    }
}
