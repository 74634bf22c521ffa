package com.google.android.gms.internal.ads;

import app.ads2.AdTask;
import app.ads2.ByteReader;
import app.ads2.ErrorMapper;
import app.ads2.ExtractorInput;
import app.ads2.TrackOutput;
import java.io.EOFException;
import java.io.IOException;
import app.ads2.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands in for the ads SDK's bundled futures helpers: an immediate future (e), the
 * value of a settled future (N), a call run on an executor (w), an async step after a future (E),
 * a mapped value (G), a legacy adapter's request targeting (k), an async or mapped recovery from a failure of a given class
 * (A, z), a timeout (D) and a step after all of a list (L); it also holds the SDK's debug log (h) and the
 * track output's "append sample data from an input" step (a).
 */
public final class u0_2 {
    private static ScheduledExecutorService timer;

    private u0_2() {
    }

    /**
     * The ad service's config fetch for a context, sent with the kind, the
     * flags and the stored key and value. The service is not held here: nothing is fetched, so the
     * result has status 0 and no bytes.
     */
    public static app.ads2.FetchResult d(android.content.Context context, int kind, int flags, String key, String value, app.ads2.ErrorReporter4 logger) throws app.ads2.AdException {
        return new app.ads2.FetchResult(0, null);
    }

    /**
     * The targeting of an ad request parcel as a legacy adapter reads it:
     * a birthday of -1 means none, the keywords become a set, and testing is passed in.
     */
    public static app.ads2.MediationRequestConfig k(app.ads2.AdRequest request, boolean testing) {
        java.util.HashSet<String> keywords = request.keywords != null ? new java.util.HashSet<>(request.keywords) : null;
        java.util.Date birthday = request.createdAtMillis == -1 ? null : new java.util.Date(request.createdAtMillis);
        return new app.ads2.MediationRequestConfig(birthday, request.gender, keywords, request.location, testing,
                request.childDirectedTag, request.familyFlag, request.maxContentRating);
    }

    /**
     * Reads up to length bytes of the input into the track output. Returns the count read, or -1
     * at the end of the input when that is allowed; otherwise the end is an EOFException. Read
     * failures pass through unchanged.
     */
    public static int a(TrackOutput output, ExtractorInput input, int length, boolean allowEndOfInput) {
        try {
            byte[] data = new byte[length];
            int read = input.read(data, 0, length);
            if (read == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            output.sampleData(new ByteReader(data, read), read);
            return read;
        } catch (IOException e) {
            throw u0_2.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** A future already holding the value. */
    public static <V> q0_2<V> e(V value) {
        t0_2<V> f = new t0_2<>();
        f.l(value);
        return f;
    }

    /** The value of a settled future, waiting through interrupts; a failure comes as ExecutionException. */
    public static <V> V N(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException();
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The value of a future, waiting for it through interrupts; a failure comes back unchecked (an
     * Error as it is, anything else wrapped in a RuntimeException).
     */
    public static <V> V O(Future<V> future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    if (e.getCause() instanceof Error) {
                        throw (Error) e.getCause();
                    }
                    throw new RuntimeException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the call on the executor; the future gets its result or failure. */
    public static <V> q0_2<V> w(Callable<V> call, Executor executor) {
        t0_2<V> f = new t0_2<>();
        executor.execute(() -> {
            if (f.isDone()) {
                return;
            }
            try {
                f.l(call.call());
            } catch (Throwable t) {
                f.m(t);
            }
        });
        return f;
    }

    /** Runs the asynchronous step on the executor and follows the future it gives. */
    public static <V> q0_2<V> w(app.ads2.TaskSupplier<V> step, Executor executor) {
        t0_2<V> f = new t0_2<>();
        executor.execute(() -> {
            if (f.isDone()) {
                return;
            }
            try {
                follow(f, step.get());
            } catch (Throwable t) {
                f.m(t);
            }
        });
        return f;
    }

    /** When the input succeeds, runs the step on the executor and follows the future it returns. */
    public static <I, O> q0_2<O> E(ListenableFuture<I> input, AdTask<? super I, ? extends O> step, Executor executor) {
        t0_2<O> out = new t0_2<>();
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                follow(out, step.apply(N(input)));
            } catch (ExecutionException e) {
                out.m(e.getCause());
            } catch (Throwable t) {
                out.m(t);
            }
        }, executor);
        out.a(() -> out.o(input), p0_2.a);
        return out;
    }

    /** When the input succeeds, maps its value with the function on the executor. */
    public static <I, O> q0_2<O> G(ListenableFuture<I> input, ErrorMapper<? super I, ? extends O> function, Executor executor) {
        return E(input, value -> e(function.apply(value)), executor);
    }

    /**
     * The chain step that starts with a task on the scheduler at a stage, its later steps running
     * on the second scheduler; the chain is not held here, so there is none.
     */
    public static app.ads2.TaskStep u(Object task, app.ads2.Scheduler scheduler, u_2 stage, app.ads2.Scheduler executor) {
        return null;
    }

    /** The load builder that starts with a task on the scheduler at a stage, with the ad services; none is held here. */
    public static app.ads2.AdLoadBuilder u(Object task, app.ads2.Scheduler scheduler, u_2 stage, app.ads2.AdServices services) {
        return null;
    }

    /** When the input fails with the given class, maps the failure to a value; other outcomes pass through. */
    public static <V, X extends Throwable> q0_2<V> z(ListenableFuture<? extends V> input, Class<X> type,
            ErrorMapper<? super X, ? extends V> fallback, Executor executor) {
        return A(input, type, failure -> e(fallback.apply(failure)), executor);
    }

    /** When the input fails with the given class, runs the recovery step; other outcomes pass through. */
    public static <V, X extends Throwable> q0_2<V> A(ListenableFuture<? extends V> input, Class<X> type,
            AdTask<? super X, ? extends V> recovery, Executor executor) {
        t0_2<V> out = new t0_2<>();
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            Throwable failure;
            try {
                out.l(N(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            if (!type.isInstance(failure)) {
                out.m(failure);
                return;
            }
            try {
                follow(out, recovery.apply(type.cast(failure)));
            } catch (Throwable t) {
                out.m(t);
            }
        }, executor);
        out.a(() -> out.o(input), p0_2.a);
        return out;
    }

    /** Fails with TimeoutException and cancels the input if it has not settled in time. */
    public static <V> q0_2<V> D(ListenableFuture<V> input, long time, TimeUnit unit, Executor scheduler) {
        t0_2<V> out = new t0_2<>();
        out.n(input);
        ScheduledExecutorService s = scheduler instanceof ScheduledExecutorService
                ? (ScheduledExecutorService) scheduler : timer();
        ScheduledFuture<?> timeout = s.schedule(() -> {
            if (out.m(new TimeoutException())) {
                input.cancel(true);
            }
        }, time, unit);
        out.a(() -> timeout.cancel(false), p0_2.a);
        return out;
    }


    /** Logs a debug message of the ads SDK. */
    public static void h(String message) {
        app.task.SafeLogger.logDebug(message);
    }

    /** Waits for all the futures; the returned combiner runs a step once every one has settled. */
    public static Combiner L(java.util.List<? extends ListenableFuture<?>> futures) {
        return new Combiner(new java.util.ArrayList<>(futures));
    }

    /**
     * What L returns. f runs the call on the executor once every future has settled: it completes
     * with the call's value if all succeeded, fails with the first failure in list order otherwise,
     * and is cancelled if one of them was.
     */
    public static final class Combiner {
        private final java.util.List<ListenableFuture<?>> futures;

        Combiner(java.util.List<ListenableFuture<?>> futures) {
            this.futures = futures;
        }

        public <C> q0_2<C> f(Callable<C> call, Executor executor) {
            t0_2<C> out = new t0_2<>();
            Runnable finish = () -> executor.execute(() -> {
                for (ListenableFuture<?> future : futures) {
                    if (future.isCancelled()) {
                        out.cancel(false);
                        return;
                    }
                    try {
                        N(future);
                    } catch (ExecutionException e) {
                        out.m(e.getCause());
                        return;
                    } catch (Throwable t) {
                        out.m(t);
                        return;
                    }
                }
                try {
                    out.l(call.call());
                } catch (Throwable t) {
                    out.m(t);
                }
            });
            if (futures.isEmpty()) {
                finish.run();
                return out;
            }
            java.util.concurrent.atomic.AtomicInteger remaining = new java.util.concurrent.atomic.AtomicInteger(futures.size());
            for (ListenableFuture<?> future : futures) {
                future.addListener(() -> {
                    if (remaining.decrementAndGet() == 0) {
                        finish.run();
                    }
                }, p0_2.a);
            }
            return out;
        }
    }

    private static <V> void follow(t0_2<V> out, ListenableFuture<? extends V> next) {
        if (next == null) {
            out.m(new NullPointerException());
        } else {
            out.n(next);
        }
    }

    private static synchronized ScheduledExecutorService timer() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            });
        }
        return timer;
    }

    /** A stored count read from the ads database; it reads nothing and returns 0. */
    public static int j(android.database.sqlite.SQLiteDatabase database, int which) {
        return 0;
    }

    /** A stored duration read from the ads database; it reads nothing and returns 0. */
    public static long n(android.database.sqlite.SQLiteDatabase database) {
        return 0L;
    }

    /** The stored settings rows of the ads database; it reads nothing and returns an empty list. */
    public static java.util.ArrayList g(android.database.sqlite.SQLiteDatabase database) {
        return new java.util.ArrayList<>();
    }
}
