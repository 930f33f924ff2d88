// Stand-in for the default bodies of ExoPlayer's older Player.EventListener callbacks (a desugared class with no
// Java name): each does nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventListenerDefaults {
    public static void onLoadingChanged(Player.Listener listener, boolean isLoading) { }
    public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) { }
    public static void onPositionDiscontinuity(Player.Listener listener, int reason) { }
    public static void onSeekProcessed(Player.Listener listener) { }
    public static void onTracksChanged(Player.Listener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }
}
