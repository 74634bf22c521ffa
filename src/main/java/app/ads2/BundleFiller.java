package app.ads2;

/** A signal that writes its values into the request bundle it is given. */
public interface BundleFiller<T> {
    void fill(T target);
}
