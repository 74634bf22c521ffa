package app.tasks;

/** One listener for every way a task can finish: success, failure and cancellation. */
public interface CompletionListener<TResult> extends OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener<TResult> {
}
