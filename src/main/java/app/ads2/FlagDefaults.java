/*
 * Declares six process-wide ad flags, each created once when the class initialises. Each flag gets
 * a key string returned by StringDecoder.StringDecryptor and a default of 1, 10, 11 or true, built
 * with flags.AdFlagValue.ofLong or ofBoolean.
 */
package app.ads2;

import strings.StringDecoder;

public final class FlagDefaults {
    /**
     * Only this key is produced with a different second argument to StringDecryptor; the other
     * five share one.
     */
    public static final flags.AdFlagValue<Long> sessionTimeout = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-8906465b28baedce11884ac8a8a4152b6084a9e852706ef36659a1d3cc252c97", "ScKit-21a5257bc69c20cd"), 1L);
    public static final flags.AdFlagValue<Boolean> enableLogging = flags.AdFlagValue.ofBoolean(StringDecoder.StringDecryptor("ScKit-cc087ef181745c77f9305e6b191e65a79588d1da465117458da4eb3aa63910ca", "ScKit-5bcbd19ebd9a0f9f"), true);
    public static final flags.AdFlagValue<Long> cacheExpiry = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-edb1b13f12ef6bd46b3f2172b4d24d0d0a3504045fe432d1640d2ca64ced1e1e", "ScKit-5bcbd19ebd9a0f9f"), 10L);
    public static final flags.AdFlagValue<Long> retryCount = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-3bfc9070339d575936d04704b75a8442675a13433684d7382c55e241f634e29e", "ScKit-5bcbd19ebd9a0f9f"), 1L);
    public static final flags.AdFlagValue<Long> maxBatch = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-937bf7905cf86c679ee325e1d37effdc8e458f27bf5a440579a4c0efd83c62da", "ScKit-5bcbd19ebd9a0f9f"), 11L);
    /**
     * Has the same default, 10, as cacheExpiry; the two flags differ only in their key.
     */
    public static final flags.AdFlagValue<Long> pollInterval = flags.AdFlagValue.ofLong(StringDecoder.StringDecryptor("ScKit-1285d7278aac6a1b23bce65fa724cfc8", "ScKit-5bcbd19ebd9a0f9f"), 10L);
}
