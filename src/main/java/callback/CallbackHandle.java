package callback;

import app.ads2.DeferredResult;
import app.ads2.ListenableFuture;

/**
 * Handle of one offline-service callback: its result completes with the result code the service
 * reports, or with null when the callback is cancelled.
 */
public final class CallbackHandle {
    public final ListenableFuture<Integer> result = new DeferredResult<>();

    public final void setResult(int code) {
        ((DeferredResult<Integer>) this.result).complete(code);
    }
}
