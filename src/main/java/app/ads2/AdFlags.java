package app.ads2;

import app.ads2.flags.AdFlagValue;
import strings.StringDecoder;

/**
 * Boolean ad flags, all defaulting to false.
 */
public final class AdFlags {

    /**
     * Each flag key is built once, at class initialization. These two default to false.
     */
    public static final AdFlagValue<Boolean> flagEnabled =
            AdFlagValue.create(
                StringDecoder.StringDecryptor(
                    "ScKit-35ad156130487363dd99fb0a9dfb65d0999cf7d8665b149b377189e14e0ed0a6", 
                    "ScKit-e125ab3a1843f940"),
                false);

    public static final AdFlagValue<Boolean> flagVerbose =
            AdFlagValue.create(
                StringDecoder.StringDecryptor(
                    "ScKit-903c1a7d09438b03c7ed9e3f0d71c8b9f7eadea44fff0d21e8ced361d8b457ccf108c3180d5bcf8250f719a983f40b3b", 
                    "ScKit-e125ab3a1843f940"),
                false);

    /** Whether a banner adapter loads at the creative's own size; it has no key and reads off. */
    public static final Flag<Boolean> ads_feat_ld_UseCreativeSize_Feature =
            Flag.booleanFlag(0, null, false);

    /** Whether MessageLog keeps the ad messages it is given; off by default. */
    public static final Flag<Boolean> messageLogEnabled = Flag.booleanFlag(0, null, false);
}
