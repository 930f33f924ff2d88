// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated as b6.l_2); only passed to listener defaults.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
