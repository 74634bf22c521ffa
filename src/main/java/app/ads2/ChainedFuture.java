package app.ads2;

import com.google.android.gms.internal.ads.t0_2;

/** A future that chains further steps; from/wrap take any listenable future as one. */
public interface ChainedFuture<V> extends ListenableFuture<V> {
    static <V> ChainedFuture<V> from(ListenableFuture<V> future) {
        if (future instanceof ChainedFuture) {
            return (ChainedFuture<V>) future;
        }
        t0_2<V> chained = new t0_2<>();
        chained.n(future);
        return chained;
    }

    static <V> ChainedFuture<V> wrap(ListenableFuture<V> future) {
        return from(future);
    }
}
