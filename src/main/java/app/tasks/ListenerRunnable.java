package app.tasks;

import java.util.concurrent.Executor;

import app.ads2.ServiceDisconnectTask;
import app.ads2.TaskRunnable;
import queues.ListenerQueue;

/**
 * One listener added to a TaskImpl with its executor. When the task finishes, the listener is
 * called on that executor if the outcome is one it listens for: complete listeners always,
 * success, failure and cancel listeners only for their own outcome. The dispatched runnables read
 * listener under lock.
 */
public final class ListenerRunnable<TResult> implements ListenerQueue.Entry {

    public final Executor executor;
    public final Object lock = new Object();
    public Object listener;

    public ListenerRunnable(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onTaskDone(Task<?> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        if (this.listener instanceof OnCompleteListener) {
            this.executor.execute(new ServiceDisconnectTask(this, task));
        } else if (this.listener instanceof OnCanceledListener) {
            if (task.isCanceled()) {
                this.executor.execute(new ServiceDisconnectTask(this, task, null));
            }
        } else if (this.listener instanceof OnFailureListener) {
            if (!task.isSuccessful() && !task.isCanceled()) {
                this.executor.execute(new TaskRunnable(this, task));
            }
        } else if (task.isSuccessful()) {
            this.executor.execute(() -> {
                synchronized (this.lock) {
                    if (this.listener != null) {
                        ((OnSuccessListener) this.listener).onSuccess(task.getResult());
                    }
                }
            });
        }
    }
}
