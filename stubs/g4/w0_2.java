// Stand-in for ExoPlayer's Player interface (obfuscated as g4.w0_2), with its Listener and the value types it reports.
package g4;

import java.util.List;

public interface w0_2 {

    /**
     * Player.Listener: every method does nothing by default. The stand-in player reports K (playback
     * state), j0 (is playing), g0 (position discontinuity), Y (media item transition), h (repeat
     * mode), s and c0 (error).
     */
    interface e_2 {
        default void B(o1_2 mediaMetadata) { }
        default void K(int playbackState) { }
        default void L(boolean playWhenReady, int reason) { }
        default void M(p_2 info) { }
        default void R(boolean enabled) { }
        default void U(int width, int height) { }
        default void V(b_2 availableCommands) { }
        default void Y(j0_2 mediaItem, int reason) { }
        default void a() { }
        default void b() { }
        default void c(boolean enabled) { }
        default void c0(t0_2 error) { }
        default void d(List cues) { }
        default void d0(n1_2 value, int reason) { }
        default void e(f6.q_2 videoSize) { }
        default void f(y4.a_2 metadata) { }
        default void g0(f_2 oldPosition, f_2 newPosition, int reason) { }
        default void h(int repeatMode) { }
        default void i0(int value, boolean flag) { }
        default void j0(boolean isPlaying) { }
        default void k(boolean playWhenReady, int playbackState) { }
        default void n(v0_2 playbackParameters) { }
        default void q(boolean isLoading) { }
        default void s(t0_2 error) { }
        default void t(int reason) { }
        default void u(w0_2 player, d_2 events) { }
        default void w(int reason) { }
        default void x(boolean isLoading) { }
        default void y(k0_2 value) { }
        default void z(h5.r0_2 trackGroups, b6.l_2 trackSelections) { }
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
