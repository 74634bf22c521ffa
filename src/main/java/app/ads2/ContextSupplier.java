/*
 * Supplies the weak context reference held by a ContextHolder, failing fast with a
 * NullPointerException when the holder has none.
 */
package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

import strings.StringDecoder;

public final class ContextSupplier implements Provider2 {
    public final ContextHolder holder;

    public ContextSupplier(ContextHolder holder) {
        this.holder = holder;
    }

    @Override  // app.ads2.Provider2
    public final Object get() {
        WeakReference<Context> contextRef = this.holder.contextRef;
        Objects.requireNonNull(contextRef, StringDecoder.StringDecryptor("ScKit-30b650c7bc0636668aea6bea7a52effa78f44dee65751d3bdb1429916ac97df214bde77da423217474d90698a6a748a81f276e71f766a697237477c3453ab72f", "ScKit-2dc29001d9b6a375"));
        // Returns the WeakReference itself rather than the Context, so callers must dereference it
        // and handle a cleared reference.
        return contextRef;
    }
}
