// Stand-in for Play Billing's BillingClient (obfuscated as com.android.billingclient.api.a_2).
package com.android.billingclient.api;

public abstract class a_2 {
    /** Starts the connection; the listener hears when setup finished. */
    public abstract void a(j2.a_2 listener);
}
