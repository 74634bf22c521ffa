/*
 * Runs a delayed check that fails a pending load and notifies its listener unless the load's
 * counter is -1 or 1. Both modes take holder.lock and read the counter of pending. Only when it is
 * neither value do they call failWithException, post a ListenerRunnable for the listener to
 * serialExecutor and log. The mode only picks the int, 1 or 0, passed to ListenerRunnable.
 */
package app.ads2;

import app.strings.StringDecoder;
import app.task.SafeLogger;

public final class DelayedRunnable implements Runnable {

    /**
     * Zero selects ListenerRunnable variant 0, and any other value selects variant 1.
     */
    public final int mode;
    public final WebAdLoader holder;
    public final LoadCallback pending;
    public final TaskListener listener;

    public DelayedRunnable(WebAdLoader syncHolder, LoadCallback clientRequest, TaskListener loadTask, int i) {
        this.mode = i;
        this.holder = syncHolder;
        this.pending = clientRequest;
        this.listener = loadTask;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            // Holding the lock makes the counter check and failWithException a single step for
            // other code that uses holder.lock, so that code cannot change the counter between the
            // two. Example: a counter of 0 fails the load, while -1 or 1 returns with nothing
            // done.
            synchronized (holder.lock) {
                if (pending.getCounter() != -1) {
                    if (pending.getCounter() != 1) {
                        pending.failWithException();
                        Scheduler executor = ThreadPools.serialExecutor;
                        TaskListener listener = this.listener;
                        ((ExecutorWrapper) executor).execute(new ListenerRunnable(listener, 1));
                        SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-34fe5249dfd08b284a2661e44c2d49b7b653e16094c16ddb57bbdfedd2be451e2f38cb0022d89f6e70413a72cc89031a1f5cb2a9d2ea3212653631f2d433ff1f", "ScKit-4cc3f151d5bd4b03"));
                        return;
                    }
                }
                return;
            }
        }

        synchronized (this.holder.lock) {
            if (this.pending.getCounter() != -1) {
                if (this.pending.getCounter() != 1) {
                    this.pending.failWithException();

                    Scheduler scheduler = ThreadPools.serialExecutor;
                    TaskListener loadTask = this.listener;
                    ListenerRunnable task = new ListenerRunnable(loadTask, 0);
                    ((ExecutorWrapper) scheduler).execute(task);

                    SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-34fe5249dfd08b284a2661e44c2d49b7b653e16094c16ddb57bbdfedd2be451e2f38cb0022d89f6e70413a72cc89031a1f5cb2a9d2ea3212653631f2d433ff1f", "ScKit-4cc3f151d5bd4b03"));
                }
            }
        }
    }
}
