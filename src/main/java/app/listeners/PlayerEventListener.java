/*
 * Connects ExoPlayer events to ViewVideoActivity's views and playlist. Reaching READY and starting
 * to play both call requestFocusAndPlay. An error shows the two error views and hides the progress
 * bar. A move to another window either hands a YouTube watch URL to YouTubePlayerActivity or
 * updates the title and progress bar, preparing the player again after an earlier error.
 * activity.videoList is indexed by the player's window index, so position i in the player is taken
 * to be videoList item i.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorromex.videourllibrary.ViewVideoActivity;
import com.dorromex.videourllibrary.browser.YouTubePlayerActivity;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerEventListenerDefaults;
import com.google.android.exoplayer2.PlayerListenerDefaults;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import app.model.VideoItem;

import java.util.List;

/**
 * Only onPlaybackStateChanged, onPlayerError, onPositionDiscontinuity and onIsPlayingChanged act
 * on the activity. Every other callback passes its arguments unchanged to PlayerListenerDefaults
 * or PlayerEventListenerDefaults.
 */
public class PlayerEventListener implements Player.Listener {
    /**
     * Activity owning the player, videoList and the title, progress and error views updated here;
     * fixed at construction.
     */
    public final ViewVideoActivity activity;

    @Override
    public void onTracksInfoChanged(TracksInfo tracksInfo) {
        PlayerListenerDefaults.onTracksInfoChanged(this, tracksInfo);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY acts. Idle, buffering and ended leave the views alone, so a progress
        // bar shown on a window change stays up until READY or an error.
        if (playbackState == SimpleExoPlayer.STATE_READY) {
            // requestFocusAndPlay can also run from onIsPlayingChanged when playback starts, so it may be called
            // more than once per item.
            activity.requestFocusAndPlay();
            // INVISIBLE keeps the bar's layout space, unlike GONE.
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerDefaults.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerDefaults.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        PlayerListenerDefaults.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        PlayerListenerDefaults.onSurfaceSizeChanged(this, width, height);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        PlayerListenerDefaults.onAvailableCommandsChanged(this, availableCommands);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerDefaults.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerListenerDefaults.onRenderedFirstFrame(this);
    }

    /**
     * This callback, onPlayerStateChanged, onLoadingChanged, the one-argument
     * onPositionDiscontinuity and onTracksChanged go to PlayerEventListenerDefaults; every other
     * pass-through uses PlayerListenerDefaults.
     */
    @Override
    public void onSeekProcessed() {
        PlayerEventListenerDefaults.onSeekProcessed(this);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        PlayerListenerDefaults.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    @Override
    public void onPlayerError(final PlaybackException error) {
        // Both error views turn on together; onPositionDiscontinuity checks only errorTextView
        // before hiding both, so the two must stay in step.
        activity.errorTextView.setVisibility(View.VISIBLE);
        activity.errorLinkTextView.setVisibility(View.VISIBLE);
        // Hidden so the progress bar does not show together with the error views.
        activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCues(List cues) {
        PlayerListenerDefaults.onCues(this, cues);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerDefaults.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
        PlayerListenerDefaults.onVideoSizeChanged(this, size);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        PlayerListenerDefaults.onMetadata(this, metadata);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Acts only when windowIndex differs between the old and new positions. The new
        // windowIndex is used as the videoList index and must be in range.
        if (oldPosition.windowIndex != newPosition.windowIndex) {
            // Example: moving from window 2 to window 3 reads videoList.get(3); a seek inside
            // window 2 leaves both indices at 2, and nothing happens.
            int index = newPosition.windowIndex;
            VideoItem item = activity.videoList.get(index);
            // Only this exact mobile watch prefix is handed off; other YouTube URL forms take the
            // else branch.
            if (item.uri.startsWith("https://m.youtube.com/watch?")) {
                Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                intent.putExtra("youtubeUrl", item.uri);
                activity.startActivity(intent);
                // Finishing right after startActivity makes the YouTube screen replace this one
                // instead of sitting above it.
                activity.finish();
            } else {
                // The title changes before the new item loads; the progress bar shown next is
                // hidden again by onPlaybackStateChanged at READY or by onPlayerError.
                activity.titleTextView.setText(item.name);
                activity.progressBar.setVisibility(View.VISIBLE);
                // Recovery runs only while the error view is visible: both error views are hidden
                // and prepare() is called once.
                if (activity.errorTextView.getVisibility() == View.VISIBLE) {
                    activity.errorTextView.setVisibility(View.INVISIBLE);
                    activity.errorLinkTextView.setVisibility(View.INVISIBLE);
                    // After a playback error the player is idle, and prepare() makes it load
                    // again, now at the new window.
                    activity.player.prepare();
                }
            }
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        PlayerListenerDefaults.onPlaybackSuppressionReasonChanged(this, playbackSuppressionReason);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerDefaults.onDeviceVolumeChanged(this, volume, muted);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the start of playback calls requestFocusAndPlay; false is ignored.
        if (isPlaying) {
            activity.requestFocusAndPlay();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlayerEventListenerDefaults.onPlayerStateChanged(this, playWhenReady, playbackState);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerEventListenerDefaults.onLoadingChanged(this, isLoading);
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        PlayerListenerDefaults.onPlayerErrorChanged(this, error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // The one-argument form is forwarded on its own; the playlist logic lives only in the
        // three-argument override above.
        PlayerEventListenerDefaults.onPositionDiscontinuity(this, reason);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerListenerDefaults.onEvents(this, player, events);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerListenerDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        PlayerListenerDefaults.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        PlayerEventListenerDefaults.onTracksChanged(this, trackGroups, trackSelections);
    }

    public PlayerEventListener(ViewVideoActivity activity) {
        this.activity = activity;
    }
}
