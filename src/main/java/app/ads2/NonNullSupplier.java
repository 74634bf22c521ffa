/*
 * Supplies the AdSession from a wrapped provider, throwing NullPointerException with a decoded
 * message if the provider yields null. The TaskDispatcher2 argument is not stored.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class NonNullSupplier implements Supplier2 {
    public final Provider4<AdSession> provider;

    public NonNullSupplier(TaskDispatcher2 ignored, Provider4<AdSession> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull(this.provider.get(),
                StringDecoder.StringDecryptor("ScKit-82c1cd4e31f0770db7635093f723025de3af1696afd07ef04af79be85d193643c7b9f98b4be99a911b4fcb164a3fc7afa8d5ba84357d2270b69cd040fee77f62", "ScKit-4489250cccd2fc37"));
    }
}
