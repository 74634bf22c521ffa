/*
 * Declares string configuration keys as static constants. Each is created with ConfigKey.ofString
 * from a name returned by StringDecoder and an empty-string default.
 */
package app.ads2;

import app.config.ConfigKey;
import obfuscation.runtime.core.support.text.strings.StringDecoder;

/**
 * Every constant is initialized when the class loads, so all of the StringDecoder calls run at
 * that moment, before any key can be read. The first constant passes a different second argument
 * to StringDecoder than the others.
 */
public final class PrefKeys {
    /**
     * Each key's name comes from StringDecoder at class load, so renaming a field here does not
     * change the key it refers to.
     */
    public static final ConfigKey<String> config1 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-13608d744f8792b208804ceeb50c9aefb5789a952be27540f426f1ed4ce367f6", "ScKit-042e0032793851b5"), "");
    public static final ConfigKey<String> divId = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-bdbb887c1ee1b682d4ff90b9390ce05d4a07279ba353202f035e230d5253a548", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> targetId = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-f064febd144254d1320b3a3ec3f84f97bfa518b06314c6f5008eda9051e60ba439aeb7cfc4dda96700a0481dea3b7a49", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> config7 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-91265ea8b751532ceb6eaccf6db4bcc8338f2a655898be18a566a783b23148e1", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> config8 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-ef50ad01642a0ddd7319ef5d74416ec7913a93b04cbad803ad9175d9acf8c5f839aeb7cfc4dda96700a0481dea3b7a49", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> config9 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-8835884e8f89afc64bccb1b71ee1f4b184ddc05c0a9d27682921ccba254fa019", "ScKit-971f80818cf82119"), "");
    /**
     * settingKey7 through settingKey10 begin their first StringDecoder argument with the same
     * characters as config9's, so they differ only in the tail.
     */
    public static final ConfigKey<String> settingKey7 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-8835884e8f89afc64bccb1b71ee1f4b1cec1a5043d1e0c5a1ba161efe6ea7f85", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> settingKey8 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-8835884e8f89afc64bccb1b71ee1f4b16f892287b7d02925087fde2bc02a41a5", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> settingKey9 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-8835884e8f89afc64bccb1b71ee1f4b1b9af79b8064fc051ec9aaf7ca0987eec", "ScKit-971f80818cf82119"), "");
    public static final ConfigKey<String> settingKey10 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-8835884e8f89afc64bccb1b71ee1f4b1915463de2224e19906ea27ef994ff562", "ScKit-971f80818cf82119"), "");
    /**
     * settingKey11 uses the same second StringDecoder argument as its neighbours but a first
     * argument with a different start. Its ofString default is also an empty string.
     */
    public static final ConfigKey<String> settingKey11 = ConfigKey.ofString(StringDecoder.StringDecryptor("ScKit-f46b2d8be36600b5b2579244110f9e90e9bc3754ce819f6610de52f8baf65a24", "ScKit-971f80818cf82119"), "");
}
