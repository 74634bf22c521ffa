/*
 * Wraps one fixed value as a Provider2 whose get returns that same reference on every call. A null
 * value maps to the shared NULL_INSTANCE instead of a new object.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ConstantSupplier<T> implements Provider2<T>, LazySource {
    public static final ConstantSupplier<Object> NULL_INSTANCE = new ConstantSupplier<>(null);

    public static <T> Provider2<T> ofNonNull(T value) {
        // Null is rejected here with a NullPointerException. Callers that may pass null must use
        // ofNullable.
        Objects.requireNonNull(value, StringDecoder.StringDecryptor("ScKit-efbed4b99751cda4eb8deeb0fd8e5db7b022196710ac182c8379e7fe58e0fb4a", "ScKit-8e4560590ad2e1c8"));
        return new ConstantSupplier(value);
    }

    public static <T> Provider2<T> ofNullable(T value) {
        // For null this returns the single shared instance, so no new object is created.
        return (Provider2)(value == null ? NULL_INSTANCE : new ConstantSupplier(value));
    }

    public final T value;

    @Override
    public final T get() {
        return this.value;
    }

    public ConstantSupplier(T value) {
        super();
        this.value = value;
    }
}
