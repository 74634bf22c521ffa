/*
 * Holds one boolean flag that defaults to false; its key comes from StringDecoder at class load.
 */
package app.ads2;

import app.flags.AdFlagValue;
import strings.StringDecoder;

public final class FeatureFlags9 {
   public static final AdFlagValue<Boolean> featureFlag = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-0fa3b0bca89ee2ac36bbbfa2a039e5888ad7be88550c74b43e5a86e7c893d505", "ScKit-cded9b8982796717"), false);
}
