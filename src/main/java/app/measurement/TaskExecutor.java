/*
 * Runs work on two TaskWorker threads that are started lazily. mainWorker is given a
 * PriorityBlockingQueue fed by submit, post and postAtFront, and backgroundWorker is given a FIFO
 * LinkedBlockingQueue fed by execute. Each worker is created and started on the first enqueue
 * under lock, and later enqueues wake it through notifyAll on its own lock. e() and g() throw
 * unless the caller is the matching worker. runAndWait posts a runnable through a.b() and blocks
 * until the reference is notified or the timeout passes.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import strings.StringDecoder;

import com.google.android.gms.measurement.internal.d_2;

public final class TaskExecutor extends ToggleGuard {
    public static final AtomicLong taskIdCounter = new AtomicLong(Long.MIN_VALUE);

    public TaskWorker mainWorker;

    public TaskWorker backgroundWorker;

    /**
     * Guards worker creation and enqueueing, so two concurrent callers cannot each start a worker
     * for the same queue.
     */
    public final Object lock = new Object();

    public final Semaphore semaphore = new Semaphore(2);

    /**
     * Order here follows PrioritizedTask's comparison; postAtFront differs from post only by
     * passing true for its boolean argument.
     */
    public final PriorityBlockingQueue<PrioritizedTask<?>> priorityQueue = new PriorityBlockingQueue<>();

    public final BlockingQueue<PrioritizedTask<?>> backgroundQueue = new LinkedBlockingQueue<>();

    public final Thread.UncaughtExceptionHandler mainExceptionHandler = new UncaughtExceptionLogger(this, StringDecoder.StringDecryptor("ScKit-cbdda385ca55972ef5cb2274bd359de57f24ac0e1a80d16ad6e048b403eb467ac742f088dc5cc932b953f4c957749ddff3cd8dc9cdb9db51e0953a0338382de3", "ScKit-266d4df711ccb645"));

    public final Thread.UncaughtExceptionHandler backgroundExceptionHandler = new UncaughtExceptionLogger(this, StringDecoder.StringDecryptor("ScKit-cbdda385ca55972ef5cb2274bd359de57f24ac0e1a80d16ad6e048b403eb467a063c54a77243e58de1f787940ad31679d1d6b3dea8694d0898fdd892222a33a5", "ScKit-266d4df711ccb645"));

    public TaskExecutor(d_2 appContext) {
        super(appContext);
    }

    @Override // app.measurement.ToggleGuard
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void e() {
        // Also throws while backgroundWorker is still null, since the current thread never equals
        // null.
        if (Thread.currentThread() != this.backgroundWorker) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-847b056e31e38b71b29803d9cdec6e7d4e30be3015f50f71c7857ace77ceb945f3cd8dc9cdb9db51e0953a0338382de3", "ScKit-266d4df711ccb645"));
        }
    }

    @Override
    public final void g() {
        // Also throws before mainWorker has been started.
        if (Thread.currentThread() != this.mainWorker) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-847b056e31e38b71b29803d9cdec6e7d3e5d5d38fe48ca21f4a26926b2e14815b81407abd2abf3af318d37e753221822", "ScKit-266d4df711ccb645"));
        }
    }

    public final <T> T runAndWait(AtomicReference<T> atomicReference, long j, String str, Runnable runnable) {
        synchronized (atomicReference) {
            // The post happens while this thread holds the reference's monitor. A runnable that
            // locks the same reference to set it and notify must wait until wait() releases the
            // monitor, so its notify cannot come too early and be lost.
            this.a.b().post(runnable);
            try {
                // Waits at most j milliseconds; per Object.wait, 0 means wait with no limit.
                atomicReference.wait(j);
            } catch (InterruptedException unused) {
                // On interrupt, logs the prefix with str appended and returns null without reading
                // the reference.
                Logger2 info = this.a.x().l;
                String prefix = StringDecoder.StringDecryptor("ScKit-2061fa578546d671c391423ffafa4cfd9a230f1ef28cc2d4d1ad908bd338ba19", "ScKit-1aab8143106d8404");
                info.log(str.length() != 0 ? prefix.concat(str) : new String(prefix));
                return null;
            }
        }
        T t = atomicReference.get();
        // Null here means either a timeout or a runnable that never set a value; both are logged
        // the same way.
        if (t == null) {
            Logger2 info2 = this.a.x().l;
            String prefix2 = StringDecoder.StringDecryptor("ScKit-db0fcd46108ec42d94481792403f6ce2d144f7e5b34d6136057c16d218f60447", "ScKit-1aab8143106d8404");
            info2.log(str.length() != 0 ? prefix2.concat(str) : new String(prefix2));
        }
        return t;
    }

    public final <V> Future<V> submit(Callable<V> callable) {
        assertEnabled();
        PrioritizedTask<V> prioritizedTask = new PrioritizedTask<>(this, callable, false);
        // On mainWorker the task runs inline right away instead of being queued, so a caller there
        // that then waits on the returned future is not waiting on its own thread.
        if (Thread.currentThread() == this.mainWorker) {
            // Logged because the inline run goes ahead of tasks already waiting in the queue.
            if (!this.priorityQueue.isEmpty()) {
                this.a.x().l.log(StringDecoder.StringDecryptor("ScKit-c476be5ae8080ec8acc8c8898dc4e7f4ffa24abf3e0565ffbf9340361df630cfaa05c3c77671ba0144be467cad817f1d", "ScKit-1aab8143106d8404"));
            }
            prioritizedTask.run();
        } else {
            enqueue(prioritizedTask);
        }
        return prioritizedTask;
    }

    public final void execute(Runnable runnable) {
        assertEnabled();
        PrioritizedTask prioritizedTask = new PrioritizedTask<>(this, runnable, false, StringDecoder.StringDecryptor("ScKit-738c67508d3ac4c294c9f8fc6ff2b114dd11aad148d5507d06b476a44cd813755fe6d3e3cf7aaf4d4e6f0b1532ce5406", "ScKit-1aab8143106d8404"));
        // Same start-or-wake pattern as enqueue, but for backgroundWorker: the task is added
        // first, so it is already in the queue when the worker starts or wakes.
        synchronized (this.lock) {
            this.backgroundQueue.add(prioritizedTask);
            if (this.backgroundWorker == null) {
                this.backgroundWorker = new TaskWorker(this, StringDecoder.StringDecryptor("ScKit-8cd209634ecf42f8a8167064ffb2390c0f6e4e3b1131618f89bc6769bf40ac70", "ScKit-1aab8143106d8404"), this.backgroundQueue);
                this.backgroundWorker.setUncaughtExceptionHandler(this.backgroundExceptionHandler);
                this.backgroundWorker.start();
            } else {
                // wake the waiting worker
                synchronized (this.backgroundWorker.lock) {
                    this.backgroundWorker.lock.notifyAll();
                }
            }
        }
    }

    public final void post(Runnable runnable) {
        assertEnabled();
        // A null runnable fails here with NullPointerException before it reaches the queue.
        Objects.requireNonNull(runnable, StringDecoder.StringDecryptor("ScKit-df3dacbcadb1a98de74a65bbcf15d774", "ScKit-1aab8143106d8404"));
        enqueue(new PrioritizedTask<>(this, runnable, false, StringDecoder.StringDecryptor("ScKit-738c67508d3ac4c294c9f8fc6ff2b114f5ac13fbe66e6904f827aa226069ffce", "ScKit-1aab8143106d8404")));
    }

    public final void postAtFront(Runnable runnable) {
        assertEnabled();
        // Same label and path as post, with true as the boolean argument to PrioritizedTask.
        enqueue(new PrioritizedTask<>(this, runnable, true, StringDecoder.StringDecryptor("ScKit-738c67508d3ac4c294c9f8fc6ff2b114f5ac13fbe66e6904f827aa226069ffce", "ScKit-1aab8143106d8404")));
    }

    public final boolean isOnMainThread() {
        // Returns false until enqueue has created mainWorker.
        return Thread.currentThread() == this.mainWorker;
    }

    public final void enqueue(PrioritizedTask<?> prioritizedTask) {
        synchronized (this.lock) {
            // The task is added before the null check, so a newly started mainWorker finds it in
            // the queue.
            this.priorityQueue.add(prioritizedTask);
            if (this.mainWorker == null) {
                this.mainWorker = new TaskWorker(this, StringDecoder.StringDecryptor("ScKit-f9814e53501fe9add5129143e38a3baf72fd0226d9c12734a6acdf87023bdae1", "ScKit-1aab8143106d8404"), this.priorityQueue);
                this.mainWorker.setUncaughtExceptionHandler(this.mainExceptionHandler);
                this.mainWorker.start();
            } else {
                // wake the waiting worker
                synchronized (this.mainWorker.lock) {
                    this.mainWorker.lock.notifyAll();
                }
            }
        }
    }
}
