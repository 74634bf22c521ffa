package app.tasks;

/** Hears that a task ended through its canceled path; the dispatcher passes the task's result. */
public interface OnCanceledListener<TResult> {
    void onCanceled(TResult result);
}
