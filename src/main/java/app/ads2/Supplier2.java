package app.ads2;

/** Supplies one value on demand. */
public interface Supplier2<T> extends Provider4<T> {
    T get();
}
