// Stand-in for Play Billing's query timeout (obfuscated as j2.g_2): tells the waiting listener that its query timed out.
package j2;

import java.util.Collections;

public final class g_2 implements Runnable {
    private final c_2 purchasesListener;
    private final e_2 skuDetailsListener;

    public g_2(c_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
        this.skuDetailsListener = null;
    }

    public g_2(e_2 skuDetailsListener) {
        this.purchasesListener = null;
        this.skuDetailsListener = skuDetailsListener;
    }

    @Override
    public void run() {
        if (purchasesListener != null) {
            purchasesListener.a(j_2.SERVICE_TIMEOUT, Collections.emptyList());
        } else {
            skuDetailsListener.a(j_2.SERVICE_TIMEOUT, null);
        }
    }
}
