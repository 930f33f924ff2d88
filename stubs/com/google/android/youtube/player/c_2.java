// Stand-in for the YouTube Android Player API's YouTubePlayer (obfuscated as c_2), its OnInitializedListener and Provider.
package com.google.android.youtube.player;

public interface c_2 {

    /** OnInitializedListener: g on success, d on failure. */
    interface a_2 {
        void g(b_2 provider, c_2 player, boolean wasRestored);

        void d(b_2 provider, com.google.android.youtube.player.b_2 result);
    }

    /** Provider. */
    interface b_2 {
    }
}
