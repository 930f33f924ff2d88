/*
 * MainActivity's counterpart of BillingSetupListener. b() passes a fresh instance to
 * activity.billingClient.a. a(...) asks the client for "inapp" purchases with a
 * PurchaseUpdateListener attached. That listener is also called directly from here unless client.e
 * returns non-null.
 */
package app.listeners;

import android.text.TextUtils;

import com.dorromex.videourllibrary.MainActivity;

import java.util.List;

public class MainBillingSetupListener implements j2.a_2 {
    public final MainActivity activity;

    @Override
    public void b() {
        activity.billingClient.a(new MainBillingSetupListener(activity));
    }

    @Override
    public void a(j2.b_2 billingResult) {
        // Any nonzero billingResult.a stops here, so PurchaseUpdateListener never runs and the
        // start-up screen setup it performs is skipped.
        if (billingResult.a != 0) {
            return;
        }

        // Query the in-app purchases the user already owns.
        PurchaseUpdateListener listener = new PurchaseUpdateListener(activity);
        com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) activity.billingClient;
        j2.b_2 result;
        if (!client.b()) {
            result = j2.j_2.h;
        } else if (TextUtils.isEmpty("inapp")) {
            e8.a_2.f("BillingClient", "Please provide a valid SKU type.");
            result = j2.j_2.e;
        } else {
            if (client.e(new com.android.billingclient.api.c_2(client, "inapp", listener), 30000L,
                    new j2.g_2(listener), client.c()) != null) {
                return;
            }
            result = client.d();
        }
        // Reached when client.b() is false or client.e returned null; e8.k_2.r is passed as a raw
        // List.
        listener.a(result, (List) e8.k_2.r);
    }

    public MainBillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }
}
