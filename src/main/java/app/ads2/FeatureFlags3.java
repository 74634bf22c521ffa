/*
 * Declares a fixed set of typed configuration keys, each built once during class initialization
 * from a decoded key name and a default value. Other code reads these shared static keys, and the
 * class keeps no mutable state of its own.
 */
package app.ads2;

import strings.StringDecoder;

public final class FeatureFlags3 {
    /**
     * The second argument to each factory is the key's default: 10000 here, and false for the
     * three boolean flags below.
     */
    public static final config.ConfigKey<Long> timeoutMs = config.ConfigKey.forLong(StringDecoder.StringDecryptor("ScKit-eb60cce842f14f927d1ef5108ebe69c0c6dc83af977729fc420c2b828efbe24fb12083edb2ba5a92fef88a04cd8d8549", "ScKit-92fe5242d81a8a30"), 10000L);
    public static final config.ConfigKey<Boolean> featureEnabled = config.ConfigKey.forBoolean(StringDecoder.StringDecryptor("ScKit-7b7f3f7d783eb04cd6e9b81319320239d345c85405710f0ae68d727502169cbd63cefc1a16f56a57ce1d8057cbf4809a", "ScKit-92fe5242d81a8a30"), false);
    /**
     * Both the key name and the default value of this string key are decoded when the class loads,
     * so neither appears as a literal.
     */
    public static final config.ConfigKey<String> endpointUrl = config.ConfigKey.forString(StringDecoder.StringDecryptor("ScKit-da805007de61884a9546e9a98c8ca6b8d217d75aa1b2b5412a97af55f4064bf1b6bd70692130e63ce814fdd59025342d", "ScKit-92fe5242d81a8a30"), StringDecoder.StringDecryptor("ScKit-c54556b05ce24abb253f3d81719f99ac", "ScKit-92fe5242d81a8a30"));
    public static final config.ConfigKey<String> fallbackEndpoint = config.ConfigKey.forString(StringDecoder.StringDecryptor("ScKit-484a22ab69fe7ed585bfceefcec446dd32ea342e57e9f8a3c44502fa162ce89747531bd53755c3398f09bb6e910fd4e9", "ScKit-92fe5242d81a8a30"), StringDecoder.StringDecryptor("ScKit-b84bf25e772a9bb135b4b1c60326b10d", "ScKit-92fe5242d81a8a30"));
    public static final config.ConfigKey<Boolean> retryEnabled = config.ConfigKey.forBoolean(StringDecoder.StringDecryptor("ScKit-484a22ab69fe7ed585bfceefcec446dd48c5bd3f0be7c2418a17479f0def4cfd", "ScKit-92fe5242d81a8a30"), false);
    public static final config.ConfigKey<Boolean> debugEnabled = config.ConfigKey.forBoolean(StringDecoder.StringDecryptor("ScKit-484a22ab69fe7ed585bfceefcec446dd57b49a849bc20ace77bfa52f65d6084026b81224157eef1322bbdd935b14bb11", "ScKit-92fe5242d81a8a30"), false);
    /**
     * This field is declared blank final and assigned in the static block below, which runs once
     * before the class is first used.
     */
    public static final config.ConfigKey<Double> samplingRate;

    static {
        // The default 0.01 is held as a boxed Double and passed, with an extra int argument of 3,
        // to the ConfigKey constructor instead of a factory method.
        Double d = 0.01;
        samplingRate = new config.ConfigKey<>(StringDecoder.StringDecryptor("ScKit-ff055bf3cd795131bf98b26660dc256465b9d16e0717d0edaecc9994ebf17676082704f022155ef36f511dde955e01c8", "ScKit-92fe5242d81a8a30"), d, 3);
    }
}
