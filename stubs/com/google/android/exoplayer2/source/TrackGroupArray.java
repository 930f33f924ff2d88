// Stand-in for ExoPlayer's TrackGroupArray (obfuscated as h5.r0_2); only passed to listener defaults.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
