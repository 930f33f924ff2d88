// Stand-in for ExoPlayer's PlaybackParameters (obfuscated as g4.v0_2); only passed to listener defaults.
package g4;

public final class v0_2 {
}
