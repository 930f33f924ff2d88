// Stand-in for an ExoPlayer value type (obfuscated as g4.n1_2) that is only passed to listener defaults.
package com.google.android.exoplayer2;

public final class Timeline {
}
