package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Run once its future has settled: passes the value, or the failure, to the callback. A cancelled
 * future counts as a failure.
 */
public final class CallbackDispatcher<V> implements Runnable {
    public final Future<V> future;
    public final Callback2<? super V> callback;

    public CallbackDispatcher(Future<V> future, Callback2<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        V value;
        try {
            value = com.google.android.gms.internal.ads.u0_2.N(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
