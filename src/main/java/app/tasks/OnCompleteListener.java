package app.tasks;

/** Hears that a task finished, whichever way. */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
