// Stand-in for ExoPlayer's Metadata (obfuscated as y4.a_2); only passed to listener defaults.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
