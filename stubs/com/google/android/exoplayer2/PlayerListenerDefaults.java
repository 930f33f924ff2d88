// Stand-in for the default bodies of ExoPlayer's Player.Listener callbacks (a desugared class with no Java name):
// each does nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerDefaults {
    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands availableCommands) { }
    public static void onCues(Player.Listener listener, List cues) { }
    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) { }
    public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) { }
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) { }
    public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) { }
    public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) { }
    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) { }
    public static void onMetadata(Player.Listener listener, Metadata metadata) { }
    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) { }
    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) { }
    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) { }
    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException error) { }
    public static void onRenderedFirstFrame(Player.Listener listener) { }
    public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) { }
    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean enabled) { }
    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean enabled) { }
    public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) { }
    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) { }
    public static void onTracksInfoChanged(Player.Listener listener, TracksInfo tracksInfo) { }
    public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) { }
}
