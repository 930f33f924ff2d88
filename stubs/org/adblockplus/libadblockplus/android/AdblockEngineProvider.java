// Stand-in for Adblock Plus's engine provider: holds the engine that AdblockHelper.init made and hands it to listeners.
package org.adblockplus.libadblockplus.android;

public final class AdblockEngineProvider {
    private final AdblockEngine engine = new AdblockEngine();

    public AdblockEngine getEngine() {
        return engine;
    }

    /** The engine already exists, so the listener gets it at once. */
    public void addEngineCreatedListener(EngineCreatedListener listener) {
        listener.onAdblockEngineCreated(engine);
    }

    public interface EngineCreatedListener {
        void onAdblockEngineCreated(AdblockEngine adblockEngine);
    }
}
