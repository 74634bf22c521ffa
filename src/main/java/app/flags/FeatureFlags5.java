/*
 * Exposes one boolean feature flag, false by default, built by FlagBuilder from a UriCache entry
 * and a string from StringDecoder.StringDecryptor; isEnabled reads the flag's current value on
 * every call.
 */
package app.flags;

import protection.strings.codec.secure.impl.decoder.StringDecoder;

public final class FeatureFlags5 implements Feature {

    public static final Flag<Boolean> ENABLED_FLAG = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-6c113c0d1b2587926e9601628e4725e5bdad7e094b674a65995458dfd36ae3926fc3eada84378999634434a6f20515da", "ScKit-eb64f96518df4635")))
        .booleanFlag(StringDecoder.StringDecryptor("ScKit-875177a2c944c88f72e49070cb2e895f30c8e39893f478e256c9acdccee53734de27a06ec363bdc0b2e1b49fc27b90cc9e99f0091605b53ea3f15c9bd1bcdc6d", "ScKit-eb64f96518df4635"), false);

    @Override
    public final boolean isEnabled() {
        return ENABLED_FLAG.get();
    }
}
