// Stand-in for ExoPlayer's PlaybackParameters (obfuscated as g4.v0_2); only passed to listener defaults.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
