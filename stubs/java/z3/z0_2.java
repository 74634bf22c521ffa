package z3;

import java.util.List;

/** Stands in for the media player library's Player interface and its nested listener types. */
public interface z0_2 {

    /** Available commands. */
    class b_2 {
    }

    /** A set of player events. */
    class d_2 {
    }

    /** Position info handed to discontinuity callbacks. */
    class f_2 {
    }

    /** Player listener: every callback is declared here, and each does nothing unless overridden. */
    interface e_2 {
        default void c0(y0_2 error) { }
        default void n(w0_2 error) { }
        default void v(b_2 availableCommands) { }
        default void u(z0_2 player, d_2 events) { }
        default void t(boolean isPlaying) { }
        default void X(boolean playWhenReady, int playbackState) { }
        default void M(boolean playWhenReady, int reason) { }
        default void i(int playbackState) { }
        default void e() { }
        default void k(int reason) { }
        default void K(int playbackSuppressionReason, boolean firstTime) { }
        default void I(w0_2 error) { }
        default void d(c6.q_2 videoSize) { }
        default void e0(int width, int height) { }
        default void k0(boolean shuffleModeEnabled) { }
        default void A(n_2 metadata) { }
        default void a(boolean isLoading) { }
        default void z(int repeatMode) { }
        default void N(m0_2 playbackParameters) { }
        default void Q(p1_2 timeline, int reason) { }
        default void U(f_2 oldPosition, f_2 newPosition, int reason) { }
        default void onRepeatModeChanged(int repeatMode) { }
        default void D(boolean shuffleMode) { }
        default void g(List list) { }
        default void B(q1_2 tracks) { }
        default void y(float volume) { }
        default void j(boolean skipSilence) { }
        default void H(l0_2 mediaItem, int reason) { }
        default void c(u4.a_2 cue) { }
        default void b() { }
        default void d0(d5.q0_2 trackGroups, x5.k_2 trackSelectionArray) { }
        default void m(x5.m_2 params) { }
    }
}
