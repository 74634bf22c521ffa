package app.ads2;

/**
 * Wraps a provider so its value is built once, on the first get(), and that same value is handed
 * out afterwards. UNSET marks a value not yet built.
 */
public final class CachedProvider<T> implements Provider4<T> {
    public static final Object UNSET = new Object();

    public volatile Provider4<T> provider;
    public volatile Object instance = UNSET;

    public CachedProvider(Provider4<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The value is kept, so the source is no longer needed.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
