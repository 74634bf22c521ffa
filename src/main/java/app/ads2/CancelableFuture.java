package app.ads2;

import java.util.concurrent.Future;

/** A pending result that its waiter may cancel. */
public interface CancelableFuture<V> extends Future<V> {
}
