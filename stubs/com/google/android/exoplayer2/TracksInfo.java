// Stand-in for ExoPlayer's MediaMetadata (obfuscated as g4.o1_2); only passed to listener defaults.
package com.google.android.exoplayer2;

public final class TracksInfo {
}
