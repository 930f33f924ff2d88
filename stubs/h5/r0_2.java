// Stand-in for ExoPlayer's TrackGroupArray (obfuscated as h5.r0_2); only passed to listener defaults.
package h5;

public final class r0_2 {
}
