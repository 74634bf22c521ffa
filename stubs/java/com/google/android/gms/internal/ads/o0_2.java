package com.google.android.gms.internal.ads;

import java.util.Set;

/**
 * Stands in for the ads SDK's bundled state of a future that combines several inputs:
 * the count of inputs still to report, and the set of failures already logged (field i), both
 * changed only through the helper k. cancelTasks runs when the future is cancelled with
 * interruption.
 */
public abstract class o0_2<V> extends q0_2<V> {
    /** The helper that changes the count and the failure set atomically. */
    public static final Helper k = new Helper();

    public volatile Set<Throwable> i;
    private volatile int remaining;

    public o0_2(int remaining) {
        this.remaining = remaining;
    }

    /** The failure this future settled with, or null. */
    public final Throwable c() {
        return getFailure();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled && mayInterruptIfRunning) {
            cancelTasks();
        }
        return cancelled;
    }

    /** Stops work still running for this future; nothing by default. */
    public void cancelTasks() {
    }

    /** Changes the count of pending inputs and the failure set of a combining future. */
    public static final class Helper {
        /** Counts one more input as reported and returns how many are left. */
        public int l(o0_2<?> state) {
            synchronized (state) {
                return --state.remaining;
            }
        }

        /** Sets the failure set to update if it is still expect. */
        public void j(o0_2<?> state, Set<Throwable> expect, Set<Throwable> update) {
            synchronized (state) {
                if (state.i == expect) {
                    state.i = update;
                }
            }
        }
    }
}
