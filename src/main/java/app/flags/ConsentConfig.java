/*
 * Registers three boolean flags, each defaulting to true, against one flag source built from a
 * cached URI. Only the first is kept in a field, and it backs isConsentGranted. The other two are
 * declared on the builder without being stored. isAvailable always reports true.
 */
package app.flags;

import strings.StringDecoder;

public final class ConsentConfig implements BooleanProvider {

    public static final Flag<Boolean> consentFlag;

    static {
        // All three flags come from this one builder, so they share the same source URI.
        FlagBuilder config = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-e02b01d6bd8258cb5d58a1b2a89faa7a521010250b33a3257d3323259d52b7a61a670911181e9cf4b4225c511b6cdc68", "ScKit-16fc8c8962cd7d08")));
        consentFlag = config.booleanFlag(StringDecoder.StringDecryptor("ScKit-3a67004643c7363caded4944532c5db2164c90f915f8d467a864b8cb2014b8ca7c7f00ed60d0cb11548a778f436a27121060b3528d5e65b4e6ff84b62379b715", "ScKit-16fc8c8962cd7d08"), true);
        config.booleanFlag(StringDecoder.StringDecryptor("ScKit-3a67004643c7363caded4944532c5db2164c90f915f8d467a864b8cb2014b8ca9886fb298ecb24b7fd9fa3bb31ab4a91", "ScKit-16fc8c8962cd7d08"), true);
        config.booleanFlag(StringDecoder.StringDecryptor("ScKit-3a67004643c7363caded4944532c5db2388a17ef1f7c1260b72e36e824ca5a70096cc72e055c223c346b2daf652f9e0cf43dc4570f2bb595f3749e6518908bcc", "ScKit-16fc8c8962cd7d08"), true);
    }
    @Override
    public final boolean isConsentGranted() {
        // Reads the flag's current value each call rather than caching it in this class.
        return consentFlag.get();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
