package app.ads2;

/** Makes its service on the first get() and returns the same one after that. */
public final class LazyService<T> {
    private Provider4<T> factory;
    private T service;

    public synchronized T get() {
        if (service == null) {
            service = factory.get();
        }
        return service;
    }
}
