package app.ads2;

import com.google.android.gms.internal.ads.q0_2;

import java.util.concurrent.ScheduledFuture;

/**
 * Follows a wrapped future, bounded by a timer: the DispatchRunnable run when the timer fires
 * passes on the wrapped outcome if it is in, else fails this future with a FutureTimeoutException.
 */
public final class TimedFuture<V> extends q0_2<V> {
    public ObservableFuture<V> delegate;
    public ScheduledFuture<?> timer;

    public final boolean completeWith(ListenableFuture<? extends V> future) {
        return n(future);
    }

    public final boolean fail(Throwable failure) {
        return m(failure);
    }
}
