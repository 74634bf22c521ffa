package app.ads2;

import com.google.android.gms.internal.ads.t0_2;

/** A future that chains further steps; from/wrap take any listenable future as one. */
public interface FluentTask<V> extends ListenableFuture<V> {
    static <V> FluentTask<V> from(ListenableFuture<V> future) {
        if (future instanceof FluentTask) {
            return (FluentTask<V>) future;
        }
        t0_2<V> chained = new t0_2<>();
        chained.n(future);
        return chained;
    }

    static <V> FluentTask<V> wrap(ListenableFuture<V> future) {
        return from(future);
    }
}
