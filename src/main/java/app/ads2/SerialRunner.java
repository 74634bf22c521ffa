package app.ads2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one at a time. A task's future is watched through a ReportSender, which
 * clears current when the task ends and starts the next one while the runner is started.
 */
public final class SerialRunner {
    public static final int STOPPED = 0;
    public static final int STARTED = 1;

    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public Executor executor;
    /** The future of the task running now, or null when none is. */
    public ListenableFuture<Void> current;
    public int state = STOPPED;

    public synchronized void add(QueuedTask task) {
        pending.addLast(task);
        if (state == STARTED) {
            runNext();
        }
    }

    public synchronized void start() {
        state = STARTED;
        runNext();
    }

    /** Starts the first pending task unless one is already running. */
    public synchronized void runNext() {
        if (current != null || pending.isEmpty()) {
            return;
        }
        QueuedTask task = pending.pollFirst();
        ListenableFuture<Void> future = task.run();
        current = future;
        future.addListener(new ServiceDisconnectTask(future, new ReportSender(this, task)), executor);
    }
}
