package app.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Listens on each of count tasks and settles the combined task once all have finished: failed
 * (with the last failure) if any failed, else cancelled if any was cancelled, else with null.
 */
public final class CountingListener implements CompletionListener<Object> {
    private final Object lock = new Object();
    private final int count;
    private final TaskImpl<Void> combined;
    private int succeeded;
    private int failed;
    private int canceled;
    private Exception failure;

    public CountingListener(int count, TaskImpl<Void> combined) {
        this.count = count;
        this.combined = combined;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            succeeded++;
            settleIfDone();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failed++;
            failure = e;
            settleIfDone();
        }
    }

    @Override
    public void onCanceled(Object result) {
        synchronized (lock) {
            canceled++;
            settleIfDone();
        }
    }

    private void settleIfDone() {
        if (succeeded + failed + canceled != count) {
            return;
        }
        if (failure != null) {
            combined.setException(new ExecutionException(failure));
        } else if (canceled > 0) {
            combined.cancel();
        } else {
            combined.setResult(null);
        }
    }
}
