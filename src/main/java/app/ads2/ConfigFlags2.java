/*
 * Declares one boolean flag that defaults to false, with its name decoded when the class loads.
 */
package app.ads2;

import flags.AdFlagValue;
import strings.StringDecoder;

public final class ConfigFlags2 {
    public static final AdFlagValue<Boolean> enabledFlag = AdFlagValue.of(StringDecoder.StringDecryptor("ScKit-2413fe703d2c932b1c0a2b655bae79106df59f4f63c46dd312add59c0fe579c9753f311c5923043b58c6d7dc666e31bf", "ScKit-9863509301d19d9c"), false);
}
