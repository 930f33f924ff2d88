// Stand-in for ExoPlayer's TrackSelectionArray; only passed to listener defaults.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
