package app.ads2;

/**
 * Told of the tasks a task chain makes: when each is created, when the future it depends on is
 * done so that it starts, and how it ends.
 */
public interface TaskObserver {
    void onTaskCreated(ForwardingListenableFuture<?, ?> task);

    void onTaskStarted(ForwardingListenableFuture<?, ?> task);

    void onTaskSucceeded(ForwardingListenableFuture<?, ?> task);

    void onTaskFailed(ForwardingListenableFuture<?, ?> task, Throwable error);
}
