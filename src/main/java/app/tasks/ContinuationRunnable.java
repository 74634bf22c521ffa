package app.tasks;

import java.util.concurrent.Executor;

import app.ads2.ServiceDisconnectTask;
import app.ads2.TaskRunnable;
import queues.ListenerQueue;

/**
 * A continuation added to a TaskImpl. mode 0 (continueWith) sets resultTask from what then()
 * returns; mode 1 (continueWithTask) waits for the task then() returns and copies its outcome into
 * resultTask through the three listener methods.
 */
public final class ContinuationRunnable<TResult, TContinuationResult> implements ListenerQueue.Entry, CompletionListener<TContinuationResult> {

    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl<TContinuationResult> resultTask;
    public final int mode;

    public ContinuationRunnable(Executor executor, Continuation continuation, TaskImpl<TContinuationResult> resultTask, int mode) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
        this.mode = mode;
    }

    @Override
    public final void onTaskDone(Task<?> task) {
        this.executor.execute(this.mode == 0 ? new ServiceDisconnectTask(this, task) : new TaskRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.resultTask.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        this.resultTask.setException(e);
    }

    @Override
    public final void onCanceled(TContinuationResult result) {
        this.resultTask.cancel();
    }
}
