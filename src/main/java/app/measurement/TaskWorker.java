/*
 * A worker thread that first takes a permit from the owner's semaphore, then drains its queue,
 * running each task at a priority chosen by the task. When the queue stays empty after a 30-second
 * wait, the worker exits and retire() hands the permit back, clearing the owner's reference to it.
 * Any exit, including an exception thrown by a task, passes through retire().
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

import obfuscation.strings.runtime.kit.decoder.core.StringDecoder;

/**
 * Worker thread of a {@link TaskExecutor} that runs the {@link PrioritizedTask}s taken from its queue.
 */
public final class TaskWorker extends Thread {
    public final Object lock;
    public final BlockingQueue<PrioritizedTask<?>> queue;
    public final TaskExecutor owner;
    public boolean finished = false;

    public TaskWorker(final TaskExecutor executor, final String workerThreadName,
                      final BlockingQueue queue) {
        owner = executor;
        Objects.requireNonNull(queue, StringDecoder.StringDecryptor(
            "ScKit-87a662c4a328ad8e410e47c90790ece7", "ScKit-f018188d57cc97b7"));
        lock = new Object();
        this.queue = queue;
        setName(workerThreadName);
    }

    /**
     * Guarded by finished, so the second call from the finally block in run() does nothing.
     * Without that guard, the permit would be released twice. Notifying owner.lock wakes threads
     * waiting on the owner for this slot to free up.
     */
    public final void retire() {
        synchronized (owner.lock) {
            if (!finished) {
                owner.semaphore.release();
                owner.lock.notifyAll();
                if (this == owner.mainWorker) {
                    owner.mainWorker = null;
                } else if (this == owner.backgroundWorker) {
                    owner.backgroundWorker = null;
                } else {
                    owner.a.x().f.a(StringDecoder.StringDecryptor(
                        "ScKit-09c2344e6ff47d147d4435336b1d79858cac751b45c1ae77435c8170ede99fe80ea6d92fad4b1366c9fc3cf840469060e76deb4815d9256ca9682a80d40a5a05",
                        "ScKit-f018188d57cc97b7"));
                }
                finished = true;
            }
        }
    }

    public final void logInterrupt(final InterruptedException ie) {
        owner.a.x().i.b(
            String.valueOf(getName()).concat(StringDecoder.StringDecryptor(
                "ScKit-c87b7fca75ea1ef1f159cce5e0259288f94a7f53b8a428ea719fa8930f5cd3b5",
                "ScKit-f018188d57cc97b7")), ie);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Retries until a permit is taken; interrupts are only logged.
        while (!acquired) {
            try {
                owner.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException ie) {
                logInterrupt(ie);
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(
                android.os.Process.myTid());
            while (true) {
                PrioritizedTask<?> task = queue.poll();
                if (task != null) {
                    // Priority 10 is Android's background level; high-priority tasks keep the
                    // priority the thread started with.
                    android.os.Process.setThreadPriority(
                        (true != task.highPriority ? 10 : threadPriority));
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    if (queue.peek() == null) {
                        Objects.requireNonNull(owner);

                        try {
                            // Returns early if another thread notifies lock; otherwise the queue
                            // is rechecked after 30 s.
                            lock.wait(30000L);
                        } catch (InterruptedException ie) {
                            logInterrupt(ie);
                        }
                    }
                }

                // The final emptiness check and the retirement happen in one critical section on
                // owner.lock. A task queued before this point is still run by the next loop pass.
                synchronized (owner.lock) {
                    if (queue.peek() == null) {
                        if (owner.a.g.getBoolean(null, SettingRegistry.verboseEnabled)) {
                            retire();
                        }
                        return;
                    }
                }
            }
        } finally {
            retire();
        }
    }
}
