// Stand-in for Play Billing's owned-purchases query (obfuscated as com.android.billingclient.api.c_2).
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class c_2 implements Callable<Void> {
    private final b_2 client;
    private final String skuType;
    private final j2.c_2 listener;

    public c_2(b_2 client, String skuType, j2.c_2 listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        listener.a(j2.j_2.OK, client.ownedPurchases(skuType));
        return null;
    }
}
