// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated as b6.l_2); only passed to listener defaults.
package b6;

public final class l_2 {
}
