/*
 * Every method has an empty body, so a listener routed here ignores the event and keeps no state.
 */
package z3;

import java.util.List;

/** Stands in for the media player library's desugared Player.Listener default methods: all no-ops. */
public final class b1_2 {
    public static void a(z0_2.e_2 l, z0_2.b_2 commands) {}
    public static void b(z0_2.e_2 l, List list) {}
    public static void c(z0_2.e_2 l, n_2 metadata) {}
    public static void d(z0_2.e_2 l, int reason, boolean firstTime) {}
    public static void e(z0_2.e_2 l, z0_2 player, z0_2.d_2 events) {}
    public static void f(z0_2.e_2 l, boolean isPlaying) {}
    public static void g(z0_2.e_2 l, boolean shuffle) {}
    public static void h(z0_2.e_2 l, l0_2 mediaItem, int reason) {}
    public static void i(z0_2.e_2 l, m0_2 parameters) {}
    public static void j(z0_2.e_2 l, u4.a_2 cue) {}
    public static void k(z0_2.e_2 l, boolean playWhenReady, int state) {}
    public static void m(z0_2.e_2 l, int repeatMode) {}
    public static void n(z0_2.e_2 l, int state) {}
    public static void p(z0_2.e_2 l, w0_2 error) {}
    public static void q(z0_2.e_2 l, z0_2.f_2 oldPosition, z0_2.f_2 newPosition, int reason) {}
    public static void r(z0_2.e_2 l) {}
    public static void s(z0_2.e_2 l, int repeatMode) {}
    public static void t(z0_2.e_2 l, boolean shuffle) {}
    public static void u(z0_2.e_2 l, boolean isLoading) {}
    public static void v(z0_2.e_2 l, int width, int height) {}
    public static void w(z0_2.e_2 l, p1_2 timeline, int reason) {}
    public static void x(z0_2.e_2 l, q1_2 tracks) {}
    public static void y(z0_2.e_2 l, c6.q_2 videoSize) {}
    public static void z(z0_2.e_2 l, float volume) {}
}
