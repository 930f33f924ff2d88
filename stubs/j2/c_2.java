// Stand-in for Play Billing's PurchasesResponseListener (obfuscated as j2.c_2).
package j2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface c_2 {
    void a(b_2 billingResult, List<Purchase> purchases);
}
