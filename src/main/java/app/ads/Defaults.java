/*
 * Holds one shared FeatureVersion, built from a fixed string and the number 1, and a one-element
 * array that contains that same instance.
 */
package app.ads;

import app.errordialog.FeatureVersion;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

public final class Defaults {
  public static final FeatureVersion defaultEntry =
      new FeatureVersion(StringDecoder.StringDecryptor("ScKit-90d11a98b867b934c7eca6da2ede2ae9cd4cc025fc6380931f7450aea6c1698f", 
          "ScKit-c62f68e650058922"), 1L);
  public static final FeatureVersion[] defaultEntries =
      new FeatureVersion[] {defaultEntry};
}
