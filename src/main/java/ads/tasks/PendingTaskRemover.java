/*
 * An OnCompleteListener that removes its task completion source from the manager's pendingTasks
 * once the task completes. It does not check whether the task succeeded, so the entry is dropped
 * on any outcome.
 */
package ads.tasks;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/** Drops a call's task from the manager's pending tasks once it completes. */
public final class PendingTaskRemover<TResult> implements OnCompleteListener<TResult> {
    public final ErrorDialogFragmentV4 manager;
    public final TaskCompletionSource<TResult> taskSource;

    public PendingTaskRemover(ErrorDialogFragmentV4 manager, TaskCompletionSource<TResult> taskSource) {
        this.manager = manager;
        this.taskSource = taskSource;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        manager.pendingTasks.remove(taskSource);
    }
}
