/*
 * Callback taking a billing result and a list of Purchase objects that ignores both; the
 * MainActivity passed in is not stored.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.dorromex.videourllibrary.MainActivity;

import java.util.List;

public class EmptyPurchasesListener implements j2.d_2 {
    @Override
    public void a(j2.b_2 billingResult, List<Purchase> list) {

    }

    public EmptyPurchasesListener(MainActivity activity) {

    }
}
