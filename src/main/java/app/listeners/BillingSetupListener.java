/*
 * Handles billing callbacks for BillingActivity. b() hands a new listener of this same kind to
 * activity.billingClient.a. a(...) asks the client for details of the single "pro_version" SKU,
 * with a SkuDetailsListener attached. That listener is called directly from here with a null list
 * when client.b() is false or when client.e returns null.
 */
package app.listeners;

import android.text.TextUtils;

import com.dorromex.videourllibrary.BillingActivity;

import java.util.ArrayList;

public class BillingSetupListener implements j2.a_2 {
    public final BillingActivity activity;

    @Override
    public void b() {
        // A fresh BillingSetupListener for the same activity is passed, so a later callback runs
        // this same logic again.
        activity.billingClient.a(new BillingSetupListener(activity));
    }

    @Override
    public void a(j2.b_2 billingResult) {
        // Nothing happens unless billingResult.a is 0; after that, the listener is called from
        // this method once or not at all.
        if (billingResult.a == 0) {
            // Query the details of the pro version in-app product.
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("pro_version");
            ArrayList<String> skus = new ArrayList<>(skuList);
            SkuDetailsListener listener = new SkuDetailsListener(activity);
            com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) activity.billingClient;
            j2.b_2 result;
            if (!client.b()) {
                result = j2.j_2.h;
            } else if (TextUtils.isEmpty("inapp")) {
                e8.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = j2.j_2.e;
            } else {
                ArrayList<j2.l_2> products = new ArrayList<>();
                for (String sku : skus) {
                    if (TextUtils.isEmpty(sku)) {
                        // An empty SKU aborts the query with an exception; the single fixed
                        // "pro_version" entry never reaches this branch.
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    products.add(new j2.l_2(sku));
                }
                // A non-null return ends the method without calling the listener here; a null
                // return falls through and uses client.d() as the result.
                if (client.e(new j2.o_2(client, "inapp", products, listener), 30000L,
                        new j2.g_2(listener), client.c()) != null) {
                    return;
                }
                result = client.d();
            }
            // Reached when client.b() is false or client.e returned null; the details list passed
            // is always null on this path.
            listener.a(result, null);
        }
    }

    public BillingSetupListener(BillingActivity activity) {
        this.activity = activity;
    }
}
