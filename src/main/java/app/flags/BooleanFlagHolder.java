/*
 * Registers feature flags under one namespace while the class is initialized, and exposes the
 * boolean flag's current value through FeatureFlagSource.isEnabled.
 */
package app.flags;

import strings.StringDecoder;

public final class BooleanFlagHolder implements FeatureFlagSource {

    public static final Flag<Boolean> enabledFlag;

    static {
        // Every flag created by this builder shares the namespace resolved once through UriCache.
        // The boolean flag is given false as its default value.
        FlagBuilder builder = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-73aa4e61c16860f6776609111a4e09dd8f086ff09370c8d2ee97f8ae04e5bf3951e066722ee36f684b22f21847f47909", "ScKit-d673ecf17a9f8664")));
        enabledFlag = builder.booleanFlag(StringDecoder.StringDecryptor("ScKit-a3f73bad82ebde090f56792f954ceb2d469bcd0e1a70a7b7be16fc8824c4ddae705256224ab80b40de35608061b0885258a5417b5a9baa28c769385797d02318", "ScKit-d673ecf17a9f8664"), false);
        builder.longFlag(StringDecoder.StringDecryptor("ScKit-c7fb8daa3ade386ea90061f7ca3710d14984a8b8c6eabaea93dbcde7e2eb452915aabd43b32a19657b1f8b0dff430d0a31523b9d8725e5c99889f0423d169ffc", "ScKit-d673ecf17a9f8664"), 0L);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the Boolean returned by get(), so a null value would throw NullPointerException
        // here.
        return enabledFlag.get();
    }
}
