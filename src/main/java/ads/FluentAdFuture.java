package ads;

import app.ads2.ListenableFuture;
import com.google.android.gms.internal.ads.t0_2;

/** A future that chains further steps; from takes any listenable future as one. */
public interface FluentAdFuture<V> extends ListenableFuture<V> {
    static <V> FluentAdFuture<V> from(ListenableFuture<V> future) {
        if (future instanceof FluentAdFuture) {
            return (FluentAdFuture<V>) future;
        }
        t0_2<V> chained = new t0_2<>();
        chained.n(future);
        return chained;
    }
}
