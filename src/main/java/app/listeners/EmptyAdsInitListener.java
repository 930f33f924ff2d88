package app.listeners;

/**
 * Stateless and does nothing, so the one shared INSTANCE is enough wherever an init callback is
 * needed.
 */
public final class EmptyAdsInitListener implements l6.c_2 {
    public static final EmptyAdsInitListener INSTANCE = new EmptyAdsInitListener();

    @Override
    public final void a(l6.b_2 status) {
    }
}
