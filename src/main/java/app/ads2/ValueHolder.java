package app.ads2;

/** Holds one value, which may itself be null, so a filled slot differs from an empty one. */
public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
