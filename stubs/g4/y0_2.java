// Stand-in for the default bodies of ExoPlayer's Player.Listener (obfuscated as g4.y0_2): each does nothing.
package g4;

import java.util.List;

public final class y0_2 {
    public static void a(w0_2.e_2 listener, w0_2.b_2 availableCommands) { }
    public static void b(w0_2.e_2 listener, List cues) { }
    public static void c(w0_2.e_2 listener, p_2 info) { }
    public static void d(w0_2.e_2 listener, int value, boolean flag) { }
    public static void e(w0_2.e_2 listener, w0_2 player, w0_2.d_2 events) { }
    public static void f(w0_2.e_2 listener, boolean isLoading) { }
    public static void h(w0_2.e_2 listener, j0_2 mediaItem, int reason) { }
    public static void i(w0_2.e_2 listener, k0_2 value) { }
    public static void j(w0_2.e_2 listener, y4.a_2 metadata) { }
    public static void k(w0_2.e_2 listener, boolean playWhenReady, int reason) { }
    public static void l(w0_2.e_2 listener, v0_2 playbackParameters) { }
    public static void n(w0_2.e_2 listener, int repeatMode) { }
    public static void p(w0_2.e_2 listener, t0_2 error) { }
    public static void r(w0_2.e_2 listener) { }
    public static void s(w0_2.e_2 listener, int reason) { }
    public static void t(w0_2.e_2 listener, boolean enabled) { }
    public static void u(w0_2.e_2 listener, boolean enabled) { }
    public static void v(w0_2.e_2 listener, int width, int height) { }
    public static void w(w0_2.e_2 listener, n1_2 value, int reason) { }
    public static void x(w0_2.e_2 listener, o1_2 mediaMetadata) { }
    public static void y(w0_2.e_2 listener, f6.q_2 videoSize) { }
}
