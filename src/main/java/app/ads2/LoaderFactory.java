package app.ads2;

/** Creates a fresh loader each time it is asked. */
public interface LoaderFactory<T> extends AdConfigProvider {
    T createLoader();

    /** A loader factory handed to a signal task as its config lookup holds no config of its own. */
    @Override
    default Object getConfig() {
        return null;
    }
}
