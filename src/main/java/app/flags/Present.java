/*
 * Wraps a value known to be present: get returns it and isPresent is always true. Equality and
 * hashing depend only on the wrapped value, so two Present objects holding equal values are equal.
 */
package app.flags;

import app.di.MessageFormatter;
import strings.StringDecoder;

public final class Present<T> extends OptionalValue<T> {
    /**
     * equals, hashCode and toString all call methods on value, so a null value makes them throw
     * NullPointerException.
     */
    public final T value;

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String strValueOf = this.value.toString();
        return MessageFormatter.format(new StringBuilder(strValueOf.length() + 13), StringDecoder.StringDecryptor("ScKit-4bd9840e5fd387ed43d3d7742bd549ee", "ScKit-d7f6b0f3c7e63b8b"), strValueOf, StringDecoder.StringDecryptor("ScKit-127a121fd66ee18ce6d3f77b2f1641e1", "ScKit-d7f6b0f3c7e63b8b"));
    }

    public Present(T t) {
        this.value = t;
    }
}
