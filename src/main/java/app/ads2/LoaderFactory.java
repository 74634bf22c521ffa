package app.ads2;

/** Creates a fresh loader each time it is asked. */
public interface LoaderFactory<T> {
    T createLoader();
}
