package app.ads2;

/** Makes a fresh source to read from each time it is asked. */
public interface SourceFactory<T> {
    T createSource();
}
