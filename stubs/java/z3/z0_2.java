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

    /** Player listener, in its desugared form: every callback is declared here. */
    interface e_2 {
        void c0(y0_2 error);
        void n(w0_2 error);
        void v(b_2 availableCommands);
        void u(z0_2 player, d_2 events);
        void t(boolean isPlaying);
        void X(boolean playWhenReady, int playbackState);
        void M(boolean playWhenReady, int reason);
        void i(int playbackState);
        void e();
        void k(int reason);
        void K(int playbackSuppressionReason, boolean firstTime);
        void I(w0_2 error);
        void d(c6.q_2 videoSize);
        void e0(int width, int height);
        void k0(boolean shuffleModeEnabled);
        void A(n_2 metadata);
        void a(boolean isLoading);
        void z(int repeatMode);
        void N(m0_2 playbackParameters);
        void Q(p1_2 timeline, int reason);
        void U(f_2 oldPosition, f_2 newPosition, int reason);
        void onRepeatModeChanged(int repeatMode);
        void D(boolean shuffleMode);
        void g(List list);
        void B(q1_2 tracks);
        void y(float volume);
        void j(boolean skipSilence);
        void H(l0_2 mediaItem, int reason);
        void c(u4.a_2 cue);
        void b();
        void d0(d5.q0_2 trackGroups, x5.k_2 trackSelectionArray);
        void m(x5.m_2 params);
    }
}
