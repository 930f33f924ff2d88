// Stand-in for the default bodies of ExoPlayer's older Player.EventListener (obfuscated as g4.x0_2): each does nothing.
package g4;

public final class x0_2 {
    public static void d(w0_2.e_2 listener, boolean isLoading) { }
    public static void k(w0_2.e_2 listener, boolean playWhenReady, int playbackState) { }
    public static void l(w0_2.e_2 listener, int reason) { }
    public static void o(w0_2.e_2 listener) { }
    public static void r(w0_2.e_2 listener, h5.r0_2 trackGroups, b6.l_2 trackSelections) { }
}
