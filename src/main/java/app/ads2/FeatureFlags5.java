/*
 * Declares one boolean configuration key, whose name is decoded at class load, with a default of
 * true.
 */
package app.ads2;

import app.config.ConfigKey;
import app.protection.runtime.support.text.strings.StringDecoder;

public final class FeatureFlags5 {
  public static final ConfigKey<Boolean> enabledFlag =
      ConfigKey.booleanKey(
          StringDecoder.decode(
              "ScKit-98f8ba09f62d8fa2ba4d8b344c327817efce10b81ded151e02479f323b17147de98dbe014251edde725203a4dc42c18b",
              "ScKit-c2884845136fa5da"),
          true);
}
