/*
 * Represents the empty case of OptionalValue: it reports no value, throws from get, and is equal
 * only to itself.
 */
package app.flags;

import strings.StringDecoder;

public final class AbsentValue<T> extends OptionalValue<T> {
    public static final AbsentValue<Object> INSTANCE = new AbsentValue<>();

    @Override
    public final boolean equals(Object object) {
        // Equality is by identity only, so separately created instances are never equal to each
        // other.
        return object == this;
    }

    @Override
    public final T get() {
        // Callers must check isPresent first, because get always throws here.
        throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1d0220a759e10ce81d698268337f22444702d41d71d30213252b088c516e20337e0092eb59c2c33c3e53f37735561d15447cba891c29f20c88153e776b4222f0", "ScKit-e9431d52a66d26a0"));
    }
    
    @Override
    public final int hashCode() {
        return 0x79A31AAC;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }
    
    @Override
    public final String toString() {
        return StringDecoder.StringDecryptor("ScKit-b7f7decca1acba02fb99e50466d0b2babba113d8b6313b7e1f985930ef3b9560", "ScKit-e9431d52a66d26a0");
    }
}
