package app.ads2;

/**
 * Converts the elements of a list (F to T) for a mapped list view; its users only pass it along.
 */
public interface AdLifecycleHandler<F, T> {
}
