package app.ads2;

/** Wraps providers of the dependency graph so that their value is made at most once. */
public final class LazyProviders {
    private static final Object UNSET = new Object();

    private LazyProviders() {
    }

    /** Asks the provider on the first get() only; threads racing on it all see one value. */
    public static <T> LazyValue<T> lazy(final Provider4<T> provider) {
        return new LazyValue<T>() {
            private volatile Object value = UNSET;

            @Override
            public T get() {
                Object result = value;
                if (result == UNSET) {
                    synchronized (this) {
                        result = value;
                        if (result == UNSET) {
                            result = provider.get();
                            value = result;
                        }
                    }
                }
                return (T) result;
            }
        };
    }
}
