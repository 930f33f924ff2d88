// Stand-in for ExoPlayer's Metadata; only passed to listener defaults.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
