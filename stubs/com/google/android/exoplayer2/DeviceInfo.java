// Stand-in for ExoPlayer's DeviceInfo; only passed to listener defaults.
package com.google.android.exoplayer2;

public final class DeviceInfo {
}
