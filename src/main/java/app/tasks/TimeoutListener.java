package app.tasks;

import android.os.Handler;

/**
 * withTimeout's listener on the original task: when it finishes first, the pending timeout is
 * dropped and its outcome passes to the source; a cancel goes through the cancellation holder.
 */
public final class TimeoutListener<T> implements OnCompleteListener<T> {
    public final Handler handler;
    public final TaskCompletionSource<T> source;
    public final CountDownLatchHolder holder;

    public TimeoutListener(Handler handler, TaskCompletionSource<T> source, CountDownLatchHolder holder) {
        this.handler = handler;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public void onComplete(Task<T> task) {
        this.handler.removeCallbacksAndMessages(null);
        if (task.isSuccessful()) {
            this.source.setResult(task.getResult());
        } else if (task.isCanceled()) {
            ((TaskImpl<?>) this.holder.value).cancel();
        } else {
            this.source.setException(task.getException());
        }
    }
}
