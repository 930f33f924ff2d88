package com.dorromex.videourllibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BillingSetupListener;
import app.listeners.ClickHandler;

/**
 * The Pro screen. It connects to billing, and BillingSetupListener fills the title and the button
 * with the price of "pro_version"; the button opens the store page of the Pro app.
 */
public class BillingActivity extends AppCompatActivity {
    /** Read by SettingsAdapter for free users. */
    public static int ZERO_VALUE = 0;
    public com.android.billingclient.api.a_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);

        findViewById(R.id.back_arrow).setOnClickListener(new ClickHandler(this));

        // Nothing here starts a purchase, so purchase updates are not listened to.
        billingClient = new com.android.billingclient.api.b_2(null, true, this, (billingResult, purchases) -> {
        });
        billingClient.a(new BillingSetupListener(this));
    }
}
