// Stand-in for ExoPlayer's BasePlayer.
package com.google.android.exoplayer2;

import java.util.List;

/**
 * Lacks ExoPlayer's play() and pause() helpers.
 */
public abstract class BasePlayer implements Player {
    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract boolean isPlaying();

    public abstract void addMediaItems(int index, List<MediaItem> mediaItems);
}
