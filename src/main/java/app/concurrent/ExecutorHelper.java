package app.concurrent;

import java.util.concurrent.Executor;

/** Runs a task on the executor given for it. */
public final class ExecutorHelper {
    private ExecutorHelper() {
    }

    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
