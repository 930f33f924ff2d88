// Stand-in for Play Billing's SKU-details query (obfuscated as j2.o_2): answers the listener from the client's store.
package j2;

import java.util.List;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Void> {
    private final com.android.billingclient.api.b_2 client;
    private final String skuType;
    private final List<l_2> products;
    private final e_2 listener;

    public o_2(com.android.billingclient.api.b_2 client, String skuType, List<l_2> products, e_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        listener.a(j_2.OK, client.skuDetails(skuType, products));
        return null;
    }
}
