// Stand-in for Play Billing's client (obfuscated as com.android.billingclient.api.b_2): connects at once with OK and
// answers from a local store that sells the in-app "pro_version" and owns no purchase (unpaid) until a test sets it.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class b_2 extends a_2 {
    private static boolean proVersionOwned;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    /** Nothing here starts a purchase flow, so the purchases-updated listener is never called and not kept. */
    public b_2(String unused, boolean enablePendingPurchases, Context context, j2.d_2 purchasesUpdatedListener) {
    }

    /**
     * For tests only: makes the store own (true) or not own (false) an acknowledged "pro_version" purchase.
     * Call it before the activity starts; nothing in the main code calls it.
     */
    public static void setProVersionOwned(boolean owned) {
        proVersionOwned = owned;
    }

    @Override
    public void a(j2.a_2 listener) {
        ready = true;
        handler.post(() -> listener.a(j2.j_2.OK));
    }

    /** Whether the client is connected. */
    public boolean b() {
        return ready;
    }

    /** The handler of the main thread, where answers are delivered. */
    public Handler c() {
        return handler;
    }

    /** The result a caller reports when e() could not schedule its query. */
    public j2.b_2 d() {
        return j2.j_2.h;
    }

    /**
     * Runs the query on the main thread (the store is local); if it has not run after timeoutMillis, it is cancelled and
     * onTimeout runs. Returns null when the query cannot be scheduled.
     */
    public <T> Future<T> e(Callable<T> query, long timeoutMillis, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<T> task = new FutureTask<T>(query) {
            @Override
            protected void setException(Throwable failure) {
                super.setException(failure);
                // A failing listener fails on the main thread, as it would without the future around it.
                if (failure instanceof Error) throw (Error) failure;
                throw failure instanceof RuntimeException ? (RuntimeException) failure : new IllegalStateException(failure);
            }
        };
        if (!handler.post(task)) {
            return null;
        }
        timeoutHandler.postDelayed(() -> {
            if (!task.isDone()) {
                task.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    /** The owned purchases of the type: none, unless a test set "pro_version" owned. */
    public List<Purchase> ownedPurchases(String skuType) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        if (proVersionOwned && "inapp".equals(skuType)) {
            purchases.add(new Purchase("{\"productId\":\"pro_version\",\"purchaseState\":0,\"acknowledged\":true}"));
        }
        return purchases;
    }

    /** The details of the asked products that the store sells: only the in-app "pro_version". */
    public List<SkuDetails> skuDetails(String skuType, List<j2.l_2> products) throws JSONException {
        List<SkuDetails> details = new ArrayList<>();
        for (j2.l_2 product : products) {
            if ("inapp".equals(skuType) && "pro_version".equals(product.a)) {
                details.add(new SkuDetails("{\"productId\":\"pro_version\",\"type\":\"inapp\",\"price\":\"$2.99\"}"));
            }
        }
        return details;
    }
}
