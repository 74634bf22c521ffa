package app.ads2;

/** A value made on first get() and the same instance on every later call. */
public interface LazyValue<T> {
    T get();
}
