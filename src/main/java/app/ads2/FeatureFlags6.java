/*
 * Declares three boolean flags through AdFlagValue.ofBoolean, each keyed by a string decoded when
 * the class is initialized, with false as its default.
 */
package app.ads2;

import flags.AdFlagValue;
import strings.StringDecoder;

/**
 * Boolean feature flags, all defaulting to false.
 */
public final class FeatureFlags6 {
  /**
   * Each key is decoded only once, so the flag objects are shared static constants for all
   * readers.
   */
  public static final AdFlagValue<Boolean> featureFlagA = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-4ef344d5a2eb9ac789d9433d58ce0d6aceb506167e230500902685beac795e133e075bddded0a7fd7c81f497558bd56f", "ScKit-0a4fd0b5a8c121af"), false);
  public static final AdFlagValue<Boolean> featureFlagB = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-f84af81a47a0e99d9aae43ececee98fc5e1f186db03913b5bdc7e9d68d4e1f04", "ScKit-0a4fd0b5a8c121af"), false);
  public static final AdFlagValue<Boolean> featureFlagC = AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-20b57d308fe19d473a1ebc591192df6fb0231adf76758e58587a602e69aca176", "ScKit-0a4fd0b5a8c121af"), false);
}
