/*
 * Declares one shared boolean flag, created once at class load from a decoded string and the value
 * true.
 */
package app.ads2;

import app.flags.AdFlagValue;
import strings.StringDecoder;

public final class FeatureFlags4 {
    public static final AdFlagValue<Boolean> enabledFlag = AdFlagValue.create(StringDecoder.StringDecryptor("ScKit-263c057e90d17477cf80b6a84151864464ca5522e6ae9f23325b540da27b58efb53f3e8378c67dcde1d1111e70c2afac", "ScKit-95f38d6a26e452d4"), true);
}
