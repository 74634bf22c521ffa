/*
 * Declares two boolean configuration keys. Both default to false, so each reads as off until
 * configuration supplies a value.
 */
package app.ads2;

import app.config.ConfigKey;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

public final class FeatureFlags7 {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final ConfigKey<Boolean> FLAG_PRIMARY = ConfigKey.booleanKey(StringDecoder.StringDecryptor("ScKit-837fc3d2d154481ba11758ce3fd8120876c15824e6b87b342a54ca667603da6693cf43f8f7469e0aabaee31d66fb541e", "ScKit-ac87a5d5fa2aa280"), false);
    public static final ConfigKey<Boolean> FLAG_SECONDARY = ConfigKey.booleanKey(StringDecoder.StringDecryptor("ScKit-837fc3d2d154481ba11758ce3fd81208c5b50acc86accfe9544f2d66ac5df88e169e91c868365ccd4b241d1e8b9c2d6d", "ScKit-ac87a5d5fa2aa280"), false);
}
