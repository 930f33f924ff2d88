// Stand-in for ExoPlayer's BasePlayer (obfuscated as g4.f_2).
package com.google.android.exoplayer2;

import java.util.List;

public abstract class BasePlayer implements Player {
    /** setPlayWhenReady. */
    public abstract void setPlayWhenReady(boolean playWhenReady);

    /** isPlaying. */
    public abstract boolean isPlaying();

    /** addMediaItems(index, items). */
    public abstract void addMediaItems(int index, List<MediaItem> mediaItems);
}
