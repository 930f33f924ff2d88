// Stand-in for the YouTube player API's internal player (the code names it androidx.appcompat.widget.b0_2); q loads videos.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlayerImpl implements YouTubePlayer {
    public final EmbeddedPlayer embeddedPlayer;

    public YouTubePlayerImpl(EmbeddedPlayer q) {
        this.embeddedPlayer = q;
    }
}
