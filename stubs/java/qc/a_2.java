package qc;

import java.util.concurrent.Executors;

import vb.o_2;

/**
 * Stands in for the reactive-streams library's shared schedulers: a
 * is the input/output one (a growing pool), b the computation one (one thread per processor).
 */
public final class a_2 {
    public static final o_2 a = new o_2(Executors.newCachedThreadPool());
    public static final o_2 b = new o_2(Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors())));

    private a_2() {
    }
}
