// Stand-in for ExoPlayer's Timeline; only passed to listener defaults.
package com.google.android.exoplayer2;

public final class Timeline {
}
