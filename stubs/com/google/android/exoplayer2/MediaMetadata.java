// Stand-in for ExoPlayer's MediaMetadata; only passed to listener defaults.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
