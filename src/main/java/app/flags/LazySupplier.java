/*
 * Wraps a Supplier so that its value is computed on the first successful get() and then reused by
 * every caller on any thread. The volatile initialized flag and the lock on this implement
 * double-checked locking. The volatile write that follows the store to value publishes that value
 * to other threads. Both initialized and value are transient, so only the delegate is serialized
 * and a deserialized copy computes its value again.
 */
package app.flags;

import java.util.function.Supplier;
import java.io.Serializable;
import java.util.Objects;

import app.di.MessageFormatter;
import strings.StringDecoder;

public final class LazySupplier<T> implements Serializable, Supplier<T> {
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public LazySupplier(Supplier<T> supplier) {
        delegate = Objects.requireNonNull(supplier);
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and the next get() calls the
                    // delegate again.
                    value = delegate.get();
                    this.initialized = true;
                    return value;
                }
            }
        }
        // This line is reached when initialization was already done. The earlier volatile read of
        // initialized makes the write to value that came before it visible here.
        return this.value;
    }

    @Override
    public final String toString() {
        Object object;
        // After computation the cached value is printed, and before it the delegate is printed, so
        // toString never triggers the computation.
        if (initialized) {
            String s = String.valueOf(value);
            int n = s.length();
            StringBuilder stringBuilder = new StringBuilder(n + 25);
            object = MessageFormatter.format(stringBuilder, StringDecoder.StringDecryptor("ScKit-2b34c618f983bcdaf83a8930370081512eed38a0bbbc4ba8416cc398cbe8c240", "ScKit-76dec4108f97f850"), s, StringDecoder.StringDecryptor("ScKit-87cd5c12ed9c48f7471323402f8fc5ad", "ScKit-76dec4108f97f850"));
        } else {
            object = this.delegate;
        }
        String s = String.valueOf(object);
        int n = s.length();
        StringBuilder stringBuilder = new StringBuilder(n + 19);
        return MessageFormatter.format(stringBuilder, StringDecoder.StringDecryptor("ScKit-799ec2a1e62af8e227ef573b7168f2d08856e96f88cbadaecd1e91c00bf7b827", "ScKit-76dec4108f97f850"), s, StringDecoder.StringDecryptor("ScKit-bf9918a57b1c243fbc5c7f487d512919", "ScKit-76dec4108f97f850"));
    }
}
