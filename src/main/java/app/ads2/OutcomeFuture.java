package app.ads2;

/**
 * A Boolean future that a request's outcome settles: ActionDispatcher kind 8 completes it with
 * true on any result and with false on a failure.
 */
public final class OutcomeFuture {
    public DeferredResult<Boolean> completion;
}
