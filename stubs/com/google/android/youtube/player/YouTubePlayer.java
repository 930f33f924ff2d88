// Stand-in for the YouTube Android Player API's YouTubePlayer (obfuscated as c_2), its OnInitializedListener and Provider.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** OnInitializedListener: g on success, d on failure. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Provider. */
    interface Provider {
    }
}
