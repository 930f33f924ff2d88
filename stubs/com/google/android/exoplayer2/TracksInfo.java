// Stand-in for ExoPlayer's TracksInfo; only passed to listener defaults.
package com.google.android.exoplayer2;

public final class TracksInfo {
}
