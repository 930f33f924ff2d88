// Stand-in for ExoPlayer's TrackGroupArray; only passed to listener defaults.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
