/*
 * Keeps a queue of futures made by submitting the callable to the scheduler, so results can be
 * prepared ahead of need. fill tops the queue up to a minimum. take makes sure one future is
 * queued, then removes and returns the oldest.
 */
package app.ads2;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool<T> {
    public final Callable<T> callable;

    public final Scheduler taskSubmitter;

    public final Deque<ListenableFuture<T>> pending = new LinkedBlockingDeque<>();

    public ObjectPool(Callable<T> callable2, Scheduler scheduler) {
        this.callable = callable2;
        this.taskSubmitter = scheduler;
    }

    public final void fill(int min) {
        synchronized (this) {
            // Example: with 3 queued, fill(5) submits 2 more, while fill(2) gives -1 and submits
            // nothing.
            int size = min - this.pending.size();
            for (int i = 0; i < size; i++) {
                this.pending.add(this.taskSubmitter.submit(this.callable));
            }
        }
    }

    public final ListenableFuture<T> take() {
        ListenableFuture<T> future;
        synchronized (this) {
            // On an empty queue this submits one task and returns its possibly unfinished future.
            // The monitor is re-entered by fill, so no other thread can take the added entry
            // first.
            fill(1);
            future = this.pending.poll();
        }
        return future;
    }
}
