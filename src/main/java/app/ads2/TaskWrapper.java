package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A signal source whose result fails with a timeout if it takes longer than timeoutMillis; 0 means
 * no limit. The timeout is scheduled on scheduler when it can schedule, else on a shared timer.
 */
public final class TaskWrapper<T> implements SignalSource<T> {
    public final SignalSource<T> source;
    public final long timeoutMillis;
    public final Executor scheduler;

    public TaskWrapper(SignalSource<T> source, long timeoutMillis, Executor scheduler) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public ListenableFuture<T> asFuture() {
        ListenableFuture<T> future = source.asFuture();
        if (timeoutMillis <= 0) {
            return future;
        }
        return com.google.android.gms.internal.ads.u0_2.D(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
    }
}
