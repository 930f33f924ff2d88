// Stand-in for an ExoPlayer value type (obfuscated as g4.n1_2) that is only passed to listener defaults.
package g4;

public final class n1_2 {
}
