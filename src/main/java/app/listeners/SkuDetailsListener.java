/*
 * Fills BillingActivity's purchase screen from the SKU query result. When billingResult.a is 0, it
 * reads the first entry's price, runs a TransportTask with title, price and button on the UI
 * thread, and attaches a ClickHandler to the button.
 */
package app.listeners;

import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.dorromex.videourllibrary.BillingActivity;
import com.dorromex.videourllibrary.R;

import app.transport.TransportTask;

import java.util.List;

public class SkuDetailsListener implements j2.e_2 {
    public final BillingActivity activity;

    public void a(j2.b_2 billingResult, List<SkuDetails> skuDetailsList) {
        // A nonzero result leaves the title, price and button untouched.
        if (billingResult.a != 0) return;

        TextView title = activity.findViewById(R.id.title);
        Button button = activity.findViewById(R.id.button);

        // Process the result.
        SkuDetails details = skuDetailsList.get(0);
        // Only entry 0 is read, matching the single "pro_version" SKU that BillingSetupListener
        // asks for; an empty list throws at get(0).
        String price = details.b.optString("price");

        activity.runOnUiThread(new TransportTask(this, title, price, button));

        button.setOnClickListener(new ClickHandler(this));
    }

    public SkuDetailsListener(BillingActivity activity) {
        this.activity = activity;
    }
}
