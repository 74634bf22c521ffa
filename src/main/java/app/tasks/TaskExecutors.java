package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors of the Tasks API: DEFAULT (listeners registered without an executor) posts to the main
 * thread; IMMEDIATE and INTERNAL run the listener on the thread that completes the task.
 */
public final class TaskExecutors {
    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    public static final Executor IMMEDIATE = Runnable::run;

    public static final Executor INTERNAL = IMMEDIATE;

    private TaskExecutors() {
    }
}
