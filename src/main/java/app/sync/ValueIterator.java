package app.sync;

import app.tasks.TaskCompletionSource;
import app.time.TimeResult;

/** Callback of one request: the service's answer completes completionSource. */
public final class ValueIterator extends ResultCallback {

    public final TaskCompletionSource<TimeResult> completionSource;

    public ValueIterator(TaskCompletionSource<TimeResult> completionSource) {
        this.completionSource = completionSource;
    }
}
