/*
 * Weakly holds a Throwable and compares by identity, keeping the referent's identity hash fixed at
 * construction.
 */
package app.ads2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

import strings.StringDecoder;

public final class ThrowableRef extends WeakReference<Throwable> {
    public final int hashCodeValue;

    public ThrowableRef(
            Throwable r, ReferenceQueue<Throwable> referenceQueue) {
        super(r, referenceQueue);
        String tag = StringDecoder.StringDecryptor(
                "ScKit-85c3cad7b415116d12169ef583a282fc3874ec3a17f07bec4a1f16bae31236a2",
                "ScKit-64abc49081525500");
        // This null check runs after the superclass constructor.
        Objects.requireNonNull(r, tag);
        hashCodeValue = System.identityHashCode(r);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableRef.class) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        ThrowableRef ref = (ThrowableRef) obj;
        // Both the stored hash and the referent must match; once both referents are cleared, get()
        // is null for each and only the stored hashes can tell them apart.
        return hashCodeValue == ref.hashCodeValue && get() == ref.get();
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }
}
