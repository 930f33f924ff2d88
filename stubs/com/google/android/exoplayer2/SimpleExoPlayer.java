// Stand-in for ExoPlayer's SimpleExoPlayer: renders nothing. It keeps its playlist, current
// index, position, play-when-ready and repeat mode, and reports state, position and item changes to its listeners.
package com.google.android.exoplayer2;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads no media: prepare goes to buffering, then to ready, or to ended for an empty playlist, on
 * the next turn of the main looper.
 */
public class SimpleExoPlayer extends BasePlayer implements ExoPlayer {
    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Test hook: the playlist. */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode;
    private boolean released;
    private int currentIndex;
    private long positionMs;
    private boolean reportedIsPlaying;
    private final Handler handler;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
        handler = new Handler(builder.context.getMainLooper());
    }

    public int getCurrentWindowIndex() {
        return currentIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** prepare: buffering now; ready (or ended, for an empty playlist) is reported from the looper, as loading ends. */
    public void prepare() {
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (!released && playbackState == STATE_BUFFERING) {
                setState(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
            }
        });
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (Player.Listener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /** release: no more reports. */
    public void release() {
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /** seekTo(windowIndex, positionMs): reports the discontinuity, then the new item if the index changed. */
    public void seekTo(int windowIndex, long positionMs) {
        Player.PositionInfo oldPosition = new Player.PositionInfo(currentIndex);
        boolean itemChanged = windowIndex != currentIndex;
        currentIndex = windowIndex;
        this.positionMs = positionMs == TIME_UNSET ? 0 : positionMs;
        Player.PositionInfo newPosition = new Player.PositionInfo(windowIndex);
        for (Player.Listener listener : listeners) {
            listener.onPositionDiscontinuity(oldPosition, newPosition, 1);
        }
        if (itemChanged) {
            for (Player.Listener listener : listeners) {
                // The index is not checked against the playlist. With no listener it is stored as
                // is; otherwise get throws IndexOutOfBoundsException, whereas ExoPlayer throws
                // IllegalSeekPositionException.
                listener.onMediaItemTransition(mediaItems.get(windowIndex), 2);
            }
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (Player.Listener listener : listeners) {
                listener.onPlayWhenReadyChanged(playWhenReady, 1);
            }
            reportIsPlaying();
        }
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void addMediaItems(int index, List<MediaItem> items) {
        // No onTimelineChanged is reported, unlike ExoPlayer when items are added.
        mediaItems.addAll(Math.min(index, mediaItems.size()), items);
    }

    /** Test hook: reports a playback error, as a failing source would, and the player goes idle. */
    public void reportError(PlaybackException error) {
        for (Player.Listener listener : listeners) {
            listener.onPlayerErrorChanged(error);
            listener.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
            reportIsPlaying();
        }
    }

    private void reportIsPlaying() {
        boolean isPlaying = isPlaying();
        if (isPlaying != reportedIsPlaying) {
            reportedIsPlaying = isPlaying;
            for (Player.Listener listener : listeners) {
                listener.onIsPlayingChanged(isPlaying);
            }
        }
    }
}
