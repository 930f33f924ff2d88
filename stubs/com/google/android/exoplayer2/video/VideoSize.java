// Stand-in for ExoPlayer's VideoSize (obfuscated as f6.q_2); only passed to listener defaults.
package com.google.android.exoplayer2.video;

public final class VideoSize {
}
