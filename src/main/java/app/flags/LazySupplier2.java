/*
 * Wraps a Supplier so that it runs at most once, caching its result with double-checked locking.
 * After the first get the delegate is dropped, and later calls return the cached value without
 * locking. toString describes the delegate before evaluation and the value after it.
 */
package app.flags;

import java.util.function.Supplier;
import java.util.Objects;

import app.di.MessageFormatter;
import strings.StringDecoder;

public final class LazySupplier2<T> implements Supplier<T> {
    /**
     * Becomes null once evaluated, and toString uses that to decide what to print.
     */
    public volatile Supplier<T> delegate;
    /**
     * Not volatile. It is written before the volatile initialized flag, so a thread that sees
     * initialized as true also sees this value.
     */
    public T value;
    public volatile boolean initialized;

    public LazySupplier2(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            // A null result is formatted as "null" rather than throwing.
            String valueOf = String.valueOf(this.value);
            obj = MessageFormatter.format(new StringBuilder(valueOf.length() + 25), StringDecoder.StringDecryptor("ScKit-522d87bc4d93db70f4e7869c96eb9de8058c6c7a8ed8005910e5853dddc60ee5", "ScKit-f1dc50f9fa263ebb"), valueOf, StringDecoder.StringDecryptor("ScKit-ecc9b7344d6cb46e328c52b1c70b3968", "ScKit-f1dc50f9fa263ebb"));
        }
        String description = obj.toString();
        return MessageFormatter.format(new StringBuilder(description.length() + 19), StringDecoder.StringDecryptor("ScKit-934a29441882e6ed6c9abeccd0aca7cd0c98461fe8c9048bbf5a55c18c845525", "ScKit-f1dc50f9fa263ebb"), description, StringDecoder.StringDecryptor("ScKit-102ec34e14a7ca3f7e448acb5e5c3119", "ScKit-f1dc50f9fa263ebb"));
    }

    @Override
    public final T get() {
        // The fast path skips the lock. The check is repeated inside the lock because another
        // thread may have finished evaluating while this one waited.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier<T> supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    T t = supplier.get();
                    this.value = t;
                    this.initialized = true;
                    // Dropping the delegate releases it for collection. A null result is still
                    // cached and is never recomputed.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }
}
