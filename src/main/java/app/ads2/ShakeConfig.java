/*
 * Holds one Long configuration key whose name comes from StringDecoder and whose default value is
 * 60000.
 */
package app.ads2;

import config.ConfigKey;

public final class ShakeConfig {
    public static final ConfigKey<Long> DEFAULT_INTERVAL = ConfigKey.of(strings.StringDecoder.StringDecryptor("ScKit-18046387a790e1f2b30531e722d3cca16f6bb420cdab7d878ce9e3d7064b52ff", "ScKit-d6e3d61342cf0e23"), Long.valueOf(60000L));
}
