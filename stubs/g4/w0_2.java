// Stand-in for ExoPlayer's Player interface (obfuscated as g4.w0_2), with its Listener and the value types it reports.
package g4;

import java.util.List;

public interface w0_2 {

    /**
     * Player.Listener. Every method has a default body; where the app's listener calls a holder
     * (y0_2, x0_2) the default hands on to it, as the library's defaults do. The stand-in player
     * reports K (playback state), j0 (is playing), g0 (position discontinuity), Y (media item
     * transition), h (repeat mode), s and c0 (error).
     */
    interface e_2 {
        default void B(o1_2 mediaMetadata) { y0_2.x(this, mediaMetadata); }
        default void K(int playbackState) { }
        default void L(boolean playWhenReady, int reason) { y0_2.k(this, playWhenReady, reason); }
        default void M(p_2 info) { y0_2.c(this, info); }
        default void R(boolean enabled) { y0_2.t(this, enabled); }
        default void U(int width, int height) { y0_2.v(this, width, height); }
        default void V(b_2 availableCommands) { y0_2.a(this, availableCommands); }
        default void Y(j0_2 mediaItem, int reason) { y0_2.h(this, mediaItem, reason); }
        default void a() { y0_2.r(this); }
        default void b() { x0_2.o(this); }
        default void c(boolean enabled) { y0_2.u(this, enabled); }
        default void c0(t0_2 error) { }
        default void d(List cues) { y0_2.b(this, cues); }
        default void d0(n1_2 value, int reason) { y0_2.w(this, value, reason); }
        default void e(f6.q_2 videoSize) { y0_2.y(this, videoSize); }
        default void f(y4.a_2 metadata) { y0_2.j(this, metadata); }
        default void g0(f_2 oldPosition, f_2 newPosition, int reason) { }
        default void h(int repeatMode) { y0_2.n(this, repeatMode); }
        default void i0(int value, boolean flag) { y0_2.d(this, value, flag); }
        default void j0(boolean isPlaying) { }
        default void k(boolean playWhenReady, int playbackState) { x0_2.k(this, playWhenReady, playbackState); }
        default void n(v0_2 playbackParameters) { y0_2.l(this, playbackParameters); }
        default void q(boolean isLoading) { x0_2.d(this, isLoading); }
        default void s(t0_2 error) { y0_2.p(this, error); }
        default void t(int reason) { x0_2.l(this, reason); }
        default void u(w0_2 player, d_2 events) { y0_2.e(this, player, events); }
        default void w(int reason) { y0_2.s(this, reason); }
        default void x(boolean isLoading) { y0_2.f(this, isLoading); }
        default void y(k0_2 value) { y0_2.i(this, value); }
        default void z(h5.r0_2 trackGroups, b6.l_2 trackSelections) { x0_2.r(this, trackGroups, trackSelections); }
    }

    /** PositionInfo: p is the window (playlist) index. */
    final class f_2 {
        public final int p;

        public f_2(int windowIndex) {
            this.p = windowIndex;
        }
    }

    /** Commands. */
    final class b_2 {
    }

    /** Events. */
    final class d_2 {
    }
}
