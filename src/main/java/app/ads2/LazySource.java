package app.ads2;

/** A value handed out on first demand and the same one after. */
public interface LazySource<T> {
    T get();
}
