// Stand-in for ExoPlayer's VideoSize (obfuscated as f6.q_2); only passed to listener defaults.
package f6;

public final class q_2 {
}
