package app.ads2;

/**
 * A provider of one value, as the SDK's dependency graph uses it. Callers use its one
 * method under six names; an implementer overrides one spelling, and every other spelling reaches it.
 */
public interface Provider4<T> {
    default T get() {
        return create();
    }

    default T create() {
        return provide();
    }

    default T provide() {
        return call();
    }

    default T call() {
        return getValue();
    }

    default T getValue() {
        return getResultValue();
    }

    default T getResultValue() {
        return get();
    }
}
