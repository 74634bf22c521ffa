package app.tasks;

/** Work that runs after a task completes and turns it into the next result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
