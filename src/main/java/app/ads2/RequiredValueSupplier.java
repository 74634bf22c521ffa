/*
 * Wraps another provider and enforces a non-null result: get returns the wrapped value or throws
 * NullPointerException with a decoded message.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class RequiredValueSupplier implements Provider2<ProviderValue> {
    public final Provider4<ProviderValue> provider;

    @Override
    public final ProviderValue get() {
        // The wrapped provider is called on every get, with no caching.
        ProviderValue result = this.provider.get();
        Objects.requireNonNull(result, StringDecoder.StringDecryptor("ScKit-ff3724eb0f27ba97bb97e83cd0c6078794c433b9f56232839b0558e53c1041f4c3051384406c1b90719b5d6d44684199e9ad9591f4d125df95a3c978bd6930ea", "ScKit-58d0f07aced29bf5"));
        return result;
    }

    public RequiredValueSupplier(TaskDispatcher2 dispatcher, Provider4<ProviderValue> provider) {
        this.provider = provider;
    }
}
