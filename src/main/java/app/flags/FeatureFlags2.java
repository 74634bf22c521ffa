/*
 * Exposes three boolean feature flags read from one shared flag source, plus one answer that is
 * always true. The static block creates a FlagBuilder over a cached URI and registers each flag
 * with a decoded key and a default of false. It keeps the returned Flag objects, and each
 * is...Enabled method reads its flag through Flag.get on every call.
 */
package app.flags;

import strings.StringDecoder;

public final class FeatureFlags2 implements FeatureFlagSet {
    public static final Flag<Boolean> debugEnabled;
    public static final Flag<Boolean> verboseEnabled;
    public static final Flag<Boolean> sampleEnabled;

    @Override
    public final boolean isDebugEnabled() {
        // The value is fetched on each call, not cached in this class. booleanValue unboxes it, so
        // a null from get would throw NullPointerException.
        return debugEnabled.get().booleanValue();
    }

    @Override
    public final boolean isVerboseEnabled() {
        return verboseEnabled.get().booleanValue();
    }

    @Override
    public final boolean isSampleEnabled() {
        return sampleEnabled.get().booleanValue();
    }

    @Override
    public final boolean isEnabledAlways() {
        return true;
    }

    static {
        // All flags are registered on this one builder, so they share the same source.
        FlagBuilder property = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-c64050a095e33cc52def26f9da98891dfa567d14aa3e59c5335150eb7c6a647cc5d8b2ffeae05a7f236bd05c5b25550b", "ScKit-723b1f561f424ffb")));
        Boolean defaultObj = true;
        String key = StringDecoder.StringDecryptor("ScKit-c0a04e4af8c4af634dd760ff0e260de1967c7dc905b66c4a21418b1ab72067d5acb7073c6d66bb77e08bd49f75733995ef4148d5852f3abd8e4cf3bfcf528af24684b7145d872af03c6bf1eb89f826c6",
                "ScKit-723b1f561f424ffb");

        // This first registration uses a default of true, unlike the three below.
        property.booleanFlag(key, defaultObj);

        {
            // Each block sets both defaultObj and key before registering, so nothing carries over
            // from the previous flag.
            defaultObj = false;
            key = StringDecoder.StringDecryptor("ScKit-a3a80398af2e5ad2d9a4ed706795e5d15c2c83ebaa44b8edfcefd4187ac57762625894b0b0763ec9fdd867669adc4db6a26a52c57b111032818e85c344533793",
                    "ScKit-723b1f561f424ffb");
            debugEnabled = property.booleanFlag(key, defaultObj);
        }

        {
            defaultObj = false;
            key = StringDecoder.StringDecryptor("ScKit-a3a80398af2e5ad2d9a4ed706795e5d1146daca1e3a4d0a4dbcdc4750b13311fbec31cf86368fdb7b62077b31e4e34a245c3f2c5b0730f550c1af1c4435fadcc5365742311efe866c865bd0c095162bb",
                    "ScKit-723b1f561f424ffb");
            verboseEnabled = property.booleanFlag(key, defaultObj);
        }

        {
            defaultObj = false;
            key = StringDecoder.StringDecryptor("ScKit-a3a80398af2e5ad2d9a4ed706795e5d1146daca1e3a4d0a4dbcdc4750b13311fed6dacdb4de67e355811ceec6e8c8f6fb2bfaff1aabdee983c576e75a0474d087d733dbb8f90c92cd4b7321a8e55c3ad",
                    "ScKit-723b1f561f424ffb");
            sampleEnabled = property.booleanFlag(key, defaultObj);
        }
    }
}
