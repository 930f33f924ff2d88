/*
 * Shared no-op listener for Mobile Ads initialization; PurchaseUpdateListener queues INSTANCE, and
 * the completion callback ignores the status it gets.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdsInitListener implements OnInitializationCompleteListener {
    public static final EmptyAdsInitListener INSTANCE = new EmptyAdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
