/*
 * Provider factory that supports no type: isAvailable returns false for every type and
 * createProvider always throws IllegalStateException, so callers must check availability first.
 */
package app.ads2;

import protection.runtime.support.text.crypto.strings.StringDecoder;

public final class UnsupportedProviderFactory implements ProviderFactory2 {

    @Override
    public final boolean isAvailable(Class<?> type) {
        return false;
    }

    @Override
    public final Provider3 createProvider(Class<?> type) {
        throw new IllegalStateException(StringDecoder.decode("ScKit-731644e78cce7e7b72c36ad10dfa6aadea33cc8594ae6a3a85f5aaf1b56a046f",
                "ScKit-8dc147a4554f2d28"));
    }
}
