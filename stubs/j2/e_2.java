// Stand-in for Play Billing's SkuDetailsResponseListener (obfuscated as j2.e_2).
package j2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface e_2 {
    void a(b_2 billingResult, List<SkuDetails> skuDetails);
}
