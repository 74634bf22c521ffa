/*
 * Exposes one boolean flag through BooleanFlagSource: the flag is built from a cached Uri, a key
 * and a default of true, and isEnabled reads its current value.
 */
package app.flags;

import protection.runtime.text.support.codec.strings.StringDecoder;

public final class BooleanFlag2 implements BooleanFlagSource {

    /**
     * The flag is built during class initialization, so the Uri lookup and flag creation run once
     * per class loader.
     */
    public static final Flag<Boolean> FLAG = new FlagBuilder(UriCache.get(StringDecoder.StringDecryptor("ScKit-47ee168234f87397e9cda23675ddd2aedb0aed826b3c30bfcc4b744619fbc6ecbbce564fb6383b43ddd5f3c688f87753", "ScKit-690133ac3f55bcff"))).createBooleanFlag(StringDecoder.StringDecryptor("ScKit-a9ae56c14ecd68a72e28dfb2644c96f25e04546e61234e82b6892d3fe1f9ae61496a6b1e2e714059ab931b745875fc88", "ScKit-690133ac3f55bcff"), true);

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
