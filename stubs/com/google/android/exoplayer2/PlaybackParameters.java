// Stand-in for ExoPlayer's PlaybackParameters; only passed to listener defaults.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
