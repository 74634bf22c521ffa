package z3;

/** Stands in for the media player library's desugared Player.EventListener default methods: all no-ops. */
public final class a1_2 {
    public static void d(z0_2.e_2 l, boolean skipSilence) {}
    public static void k(z0_2.e_2 l, boolean playWhenReady, int reason) {}
    public static void l(z0_2.e_2 l, int reason) {}
    public static void o(z0_2.e_2 l) {}
    public static void r(z0_2.e_2 l, x5.m_2 parameters) {}
    public static void s(z0_2.e_2 l, d5.q0_2 groups, x5.k_2 selections) {}
}
