/*
 * Exposes five boolean settings backed by flags that are all created once, at class load, from a
 * single FlagBuilder bound to one cached Uri. Each is*Enabled method reads its flag's current
 * value through get() on every call, and isReady always reports true. The static block also
 * registers one long flag but does not keep its handle.
 */
package app.flags;

import android.net.Uri;

import strings.StringDecoder;

public final class ConfigFlags2 implements ConfigFlagSet {
    public static final Flag<Boolean> flagAlpha;
    public static final Flag<Boolean> flagBeta;
    public static final Flag<Boolean> flagDelta;
    public static final Flag<Boolean> flagEpsilon;
    public static final Flag<Boolean> flagGamma;

    @Override
    public final boolean isReady() {
        // Always true, because the flags exist as soon as the class is loaded.
        return true;
    }

    @Override
    public final boolean isAlphaEnabled() {
        return flagAlpha.get().booleanValue();
    }

    @Override
    public final boolean isBetaEnabled() {
        return flagBeta.get().booleanValue();
    }

    @Override
    public final boolean isGammaEnabled() {
        return flagGamma.get().booleanValue();
    }

    @Override
    public final boolean isDeltaEnabled() {
        return flagDelta.get().booleanValue();
    }

    @Override
    public final boolean isEpsilonEnabled() {
        return flagEpsilon.get().booleanValue();
    }

    static {
        Uri uri = UriCache.get(StringDecoder.StringDecryptor("ScKit-9903cb1b21b8b19a017601a330fd8e09e311b53937b011bc368fa5d22207287979ce4fa64c437959eb9483496a75628c", "ScKit-9f9a1cfdfd252a40"));
        FlagBuilder booleanFlagProperty = new FlagBuilder(uri);
        // Set before the first flag is built, so every flag built below comes from the builder in
        // this state.
        booleanFlagProperty.skipFallback = true;
        // Defaults: alpha true, beta false, gamma false, the long flag 0, delta true, epsilon
        // true.
        flagAlpha = booleanFlagProperty.booleanFlag(StringDecoder.StringDecryptor("ScKit-db1b15581fe3a1d5d735be7a6d2d4d697fdf92305c3548fb1f1f152217e58f3f3e29be85608e515e7e2002ff855ecd8f", "ScKit-935b46bd3e7d0cfa"), true);
        flagBeta = booleanFlagProperty.booleanFlag(StringDecoder.StringDecryptor("ScKit-db1b15581fe3a1d5d735be7a6d2d4d69c5eb8d0ce46fa7a9aa67926f41ced4d6", "ScKit-935b46bd3e7d0cfa"), false);
        flagGamma = booleanFlagProperty.booleanFlag(StringDecoder.StringDecryptor("ScKit-db1b15581fe3a1d5d735be7a6d2d4d69c689137d7582a8849a9dfe8e6f54b97e", "ScKit-935b46bd3e7d0cfa"), false);
        // The returned flag is discarded, so none of the getters reads this value.
        booleanFlagProperty.longFlag(StringDecoder.StringDecryptor("ScKit-6bf4e0e9d31bf119304a03fac2251d1c0e4c817538b48a625c386d65c04861fecf965da115ae740518a1f9aa5f8a7e65", "ScKit-935b46bd3e7d0cfa"), 0L);
        flagDelta = booleanFlagProperty.booleanFlag(StringDecoder.StringDecryptor("ScKit-db1b15581fe3a1d5d735be7a6d2d4d697c122ec5ff1906b16672e260eb01c5c297eb1c4b066dc17a7a4a9599576de390933e27ae5a1c1e905505bd209b008f19", "ScKit-935b46bd3e7d0cfa"), true);
        flagEpsilon = booleanFlagProperty.booleanFlag(StringDecoder.StringDecryptor("ScKit-db1b15581fe3a1d5d735be7a6d2d4d697c122ec5ff1906b16672e260eb01c5c2ce02e399ba02f6d1167fc8feeaf71c012024c73ebeade72fc164af13a1eadae1", "ScKit-935b46bd3e7d0cfa"), true);
    }
}
