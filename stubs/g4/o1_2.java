// Stand-in for ExoPlayer's MediaMetadata (obfuscated as g4.o1_2); only passed to listener defaults.
package g4;

public final class o1_2 {
}
