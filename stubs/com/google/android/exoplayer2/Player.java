// Stand-in for ExoPlayer's Player interface, with its Listener and the value types it reports.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Holds only the Listener and three nested classes; none of ExoPlayer's player methods are
 * declared here.
 */
public interface Player {

    /**
     * Player.Listener: every method does nothing by default. The stand-in player reports
     * onPlaybackStateChanged, onIsPlayingChanged, onPlayWhenReadyChanged, onPositionDiscontinuity,
     * onMediaItemTransition, onRepeatModeChanged, onPlayerErrorChanged and onPlayerError.
     */
    interface Listener {
        default void onTracksInfoChanged(TracksInfo tracksInfo) { }
        default void onPlaybackStateChanged(int playbackState) { }
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { }
        default void onDeviceInfoChanged(DeviceInfo deviceInfo) { }
        default void onShuffleModeEnabledChanged(boolean enabled) { }
        default void onSurfaceSizeChanged(int width, int height) { }
        default void onAvailableCommandsChanged(Commands availableCommands) { }
        default void onMediaItemTransition(MediaItem mediaItem, int reason) { }
        default void onRenderedFirstFrame() { }
        default void onSeekProcessed() { }
        default void onSkipSilenceEnabledChanged(boolean enabled) { }
        default void onPlayerError(PlaybackException error) { }
        default void onCues(List cues) { }
        default void onTimelineChanged(Timeline timeline, int reason) { }
        default void onVideoSizeChanged(VideoSize videoSize) { }
        default void onMetadata(Metadata metadata) { }
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) { }
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) { }
        default void onDeviceVolumeChanged(int volume, boolean muted) { }
        default void onIsPlayingChanged(boolean isPlaying) { }
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }
        default void onLoadingChanged(boolean isLoading) { }
        default void onPlayerErrorChanged(PlaybackException error) { }
        default void onPositionDiscontinuity(int reason) { }
        default void onEvents(Player player, Events events) { }
        default void onRepeatModeChanged(int repeatMode) { }
        default void onIsLoadingChanged(boolean isLoading) { }
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) { }
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }
    }

    /** PositionInfo: windowIndex is the playlist index. */
    final class PositionInfo {
        /**
         * Only the window index is kept, whereas ExoPlayer's PositionInfo also carries the
         * position, period index and media item.
         */
        public final int windowIndex;

        public PositionInfo(int windowIndex) {
            this.windowIndex = windowIndex;
        }
    }

    final class Commands {
    }

    /**
     * Empty, so a listener cannot ask which events occurred, as ExoPlayer's Events.contains
     * allows.
     */
    final class Events {
    }
}
