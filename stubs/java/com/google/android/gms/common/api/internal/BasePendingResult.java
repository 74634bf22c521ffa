package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Stands in for Play services' BasePendingResult: a call's result that
 * completes once. a is the lock, d the listeners waiting for completion, g the final status and
 * c() whether it has completed. Completing twice throws IllegalStateException.
 */
public abstract class BasePendingResult<R> {
    public final Object a = new Object();
    public final ArrayList<StatusListener> d = new ArrayList<>();
    public Status g;

    public final boolean c() {
        synchronized (a) {
            return g != null;
        }
    }

    /** Completes with the status and tells each waiting listener, once. */
    protected final void complete(Status status) {
        ArrayList<StatusListener> waiting;
        synchronized (a) {
            if (g != null) {
                throw new IllegalStateException();
            }
            g = status;
            waiting = new ArrayList<>(d);
            d.clear();
        }
        for (StatusListener listener : waiting) {
            listener.a(status);
        }
    }

    /** Told the final status when the result completes. */
    public interface StatusListener {
        void a(Status status);
    }
}
