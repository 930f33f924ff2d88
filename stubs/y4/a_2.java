// Stand-in for ExoPlayer's Metadata (obfuscated as y4.a_2); only passed to listener defaults.
package y4;

public final class a_2 {
}
