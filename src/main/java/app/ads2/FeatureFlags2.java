/*
 * Declares one boolean ad flag, keyed by a decoded string, whose default value is false.
 */
package app.ads2;

import app.flags.AdFlagValue;
import strings.StringDecoder;

public final class FeatureFlags2 {

  public static final AdFlagValue<Boolean> enabled =
      AdFlagValue.of(
          StringDecoder.StringDecryptor("ScKit-6205ea485c788032c8c4643fc80dcd18572450af5ec0f88013e8f16a34bb1ff1","ScKit-b8095978a3c46245"),
          false);
}
