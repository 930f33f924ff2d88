// Stand-in for the YouTube player API's internal player, which loads videos through its embedded player.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlayerImpl implements YouTubePlayer {
    public final EmbeddedPlayer embeddedPlayer;

    public YouTubePlayerImpl(EmbeddedPlayer embeddedPlayer) {
        this.embeddedPlayer = embeddedPlayer;
    }
}
