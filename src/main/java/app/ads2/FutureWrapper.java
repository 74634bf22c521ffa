package app.ads2;

import com.google.android.gms.internal.ads.t0_2;

/** A future that chains further steps; from/wrap take any listenable future as one. */
public interface FutureWrapper<V> extends ListenableFuture<V> {
    static <V> FutureWrapper<V> from(ListenableFuture<V> future) {
        if (future instanceof FutureWrapper) {
            return (FutureWrapper<V>) future;
        }
        t0_2<V> chained = new t0_2<>();
        chained.n(future);
        return chained;
    }

    static <V> FutureWrapper<V> wrap(ListenableFuture<V> future) {
        return from(future);
    }
}
