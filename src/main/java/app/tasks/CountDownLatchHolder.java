package app.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The Tasks helpers' small objects in one class, told apart by what they were made from:
 * a count of 3 waits on a latch until a task finishes (Tasks.await), any other count holds a
 * cancellation task (withTimeout); a TaskCompletionSource, or a holder of one, cancels that
 * source's task when its own watched task is canceled; a collection of tasks is whenAll's
 * continuation, answering the list of those tasks.
 */
public class CountDownLatchHolder implements CompletionListener<Object>, Continuation<Object, Task<List<Task<?>>>> {
    public final Object value;

    public CountDownLatchHolder(int count) {
        this.value = count == 3 ? new CountDownLatch(1) : new TaskImpl<Object>();
    }

    public CountDownLatchHolder(Object target) {
        this.value = target;
    }

    public void await() throws java.util.concurrent.ExecutionException {
        try {
            ((CountDownLatch) value).await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.ExecutionException(e);
        }
    }

    private void finished() {
        if (value instanceof CountDownLatch) {
            ((CountDownLatch) value).countDown();
        }
    }

    @Override
    public void onSuccess(Object result) {
        finished();
    }

    @Override
    public void onFailure(Exception e) {
        finished();
    }

    @Override
    public void onCanceled(Object result) {
        if (value instanceof CountDownLatchHolder) {
            ((CountDownLatchHolder) value).onCanceled(result);
        } else if (value instanceof TaskCompletionSource) {
            ((TaskCompletionSource<?>) value).task.cancel();
        } else {
            finished();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<List<Task<?>>> then(Task<Object> task) {
        return Tasks.forResult(new ArrayList<>((Collection<Task<?>>) value));
    }
}
