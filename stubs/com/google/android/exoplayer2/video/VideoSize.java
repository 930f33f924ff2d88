// Stand-in for ExoPlayer's VideoSize; only passed to listener defaults.
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
