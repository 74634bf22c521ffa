/*
 * Answers a feature check from a single boolean flag that FlagBuilder builds over a UriCache
 * lookup, with a default of false. The check reports itself ready at all times.
 */
package app.flags;

import strings.StringDecoder;

/**
 * Feature check backed by a boolean flag.
 */
public final class FeatureGate implements FeatureCheck {

    public static final Flag<Boolean> enabledFlag =
            new FlagBuilder(
                    UriCache.get(
                            StringDecoder.StringDecryptor("ScKit-931db8444cd9087af4cb66d511befcca37aae4ecbf111eab5bc8774329d57bf379b2e9a4dfd7622a62199a9cf1c1bd63",
                                    "ScKit-cd5f5fdc9d359e8c")))
                    .booleanFlag(StringDecoder.StringDecryptor("ScKit-e72f2254b8a8f6015f02dac9b448847604188096479349433205e208690d1347",
                            "ScKit-cd5f5fdc9d359e8c"), false);

    @Override
    public final boolean isEnabled() {
        // The flag's Boolean is unboxed, so a null value would throw NullPointerException.
        return enabledFlag.get().booleanValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
