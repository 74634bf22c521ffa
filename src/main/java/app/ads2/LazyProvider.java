package app.ads2;

/**
 * A provider that asks its delegate once, on first use, and hands the same value back after
 * that. value holds it once made.
 */
public final class LazyProvider<T> implements Provider2<T> {
    private Provider4<T> delegate;
    public volatile T value;

    @Override
    public T get() {
        T result = this.value;
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    this.value = result = this.delegate.get();
                }
            }
        }
        return result;
    }
}
