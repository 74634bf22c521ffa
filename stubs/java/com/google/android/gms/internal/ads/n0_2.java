package com.google.android.gms.internal.ads;

import app.ads2.FutureResult;
import app.ads2.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands in for the ads SDK's bundled future base. Field a holds the outcome: null
 * while pending, then the value, a failure or a d0_2 cancellation. l sets the value, m the
 * failure, n follows another future; listeners run once, each on its executor, when it settles.
 * Subclasses hook in through h (pending description) and i (after completion).
 */
public abstract class n0_2<V> implements FutureResult<V>, app.ads2.FailableFuture {
    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object a;
    private List<Runnable> listeners = new ArrayList<>();

    /** Adds a listener: at once on its executor if settled, else when the future settles. */
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (listeners != null) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    private boolean complete(Object outcome) {
        List<Runnable> pending;
        synchronized (this) {
            if (a != null) {
                return false;
            }
            a = outcome;
            pending = listeners;
            listeners = null;
            notifyAll();
        }
        i();
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    public boolean l(V value) {
        return complete(value == null ? NULL : value);
    }

    public boolean m(Throwable failure) {
        return complete(new Failure(failure));
    }

    /** Settles with the outcome of the given future once that one settles. */
    public boolean n(ListenableFuture<? extends V> future) {
        if (a != null) {
            if (a instanceof d0_2) {
                future.cancel(((d0_2) a).interrupted);
            }
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                l(u0_2.N(future));
            } catch (ExecutionException e) {
                m(e.getCause());
            } catch (Throwable t) {
                m(t);
            }
        }, p0_2.a);
        return true;
    }

    /** Cancels the given future too when this one was cancelled. */
    public void o(Future<?> future) {
        if (future != null && isCancelled()) {
            future.cancel(k());
        }
    }

    /** The failure this future settled with, or null. */
    @Override
    public Throwable getFailure() {
        Object o = a;
        return o instanceof Failure ? ((Failure) o).cause : null;
    }

    /** Whether this future was cancelled with interruption. */
    public boolean k() {
        Object o = a;
        return o instanceof d0_2 && ((d0_2) o).interrupted;
    }

    /** Description of the pending work, for toString; none by default. */
    public String h() {
        return null;
    }

    /** Runs once after the future settles. */
    public void i() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new d0_2(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return a instanceof d0_2;
    }

    @Override
    public boolean isDone() {
        return a != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (a == null) {
                wait();
            }
        }
        return outcome();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (a == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object o = a;
        if (o instanceof d0_2) {
            throw new CancellationException();
        }
        if (o instanceof Failure) {
            throw new ExecutionException(((Failure) o).cause);
        }
        return o == NULL ? null : (V) o;
    }

    @Override
    public String toString() {
        Object o = a;
        String state = o == null ? "PENDING" : o instanceof d0_2 ? "CANCELLED"
                : o instanceof Failure ? "FAILURE" : "SUCCESS";
        String pending = o == null ? h() : null;
        return super.toString() + "[status=" + state + (pending != null ? ", info=[" + pending + "]" : "") + "]";
    }
}
