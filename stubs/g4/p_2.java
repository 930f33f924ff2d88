// Stand-in for an ExoPlayer value type (obfuscated as g4.p_2) that is only passed to listener defaults.
package g4;

public final class p_2 {
}
