// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated as j2.d_2).
package j2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface d_2 {
    void a(b_2 billingResult, List<Purchase> purchases);
}
