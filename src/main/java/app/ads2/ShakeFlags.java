/*
 * Holds the boolean shake-enable flag, built from a decoded key and defaulting to false.
 */
package app.ads2;

import app.config.AdFlagValue;
import strings.StringDecoder;

public final class ShakeFlags {
    public static final AdFlagValue<Boolean> shakeEnabled = AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-9958cf12ff82b9a9f9f21a66507d08195dcf085959206c94075f681a5d125b208a92498117dc8221c03a2ac1edaabf59", "ScKit-13256a98068cc3aa"), false);
}
