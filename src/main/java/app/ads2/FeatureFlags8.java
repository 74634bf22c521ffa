package app.ads2;

import app.flags.AdFlagValue;
import strings.StringDecoder;

/**
 * Contains {@link AdFlagValue} definitions.
 */
public final class FeatureFlags8 {
    /**
     * All fields are static final. The first access to any one of them initializes the class,
     * which builds every flag and decodes every name at once.
     */
    public static final AdFlagValue<String> primaryKey = AdFlagValue.stringFlag(
        StringDecoder.StringDecryptor("ScKit-01c971275b609a3449b290848c87060c89eca8a76657151902a07fce70c4d28bd6862bba4e9899197cdb2e76d7e29939", "ScKit-6b98beba0c489bb4"),
        StringDecoder.StringDecryptor("ScKit-a0926d89d4d411982a4e677726ea7e17", "ScKit-6b98beba0c489bb4")
    );

    public static final AdFlagValue<String> secondaryKey =
        AdFlagValue.stringFlag(
            StringDecoder.StringDecryptor( "ScKit-01c971275b609a3449b290848c87060c533438513b7d1e6a149de2eab5159084de2dd8952ccfc8838c1b0a0ebcb1aa53", "ScKit-6b98beba0c489bb4"),
            StringDecoder.StringDecryptor("ScKit-4517d1951653dcad00d9420e65013afc", "ScKit-6b98beba0c489bb4"));

    /**
     * The literal 2000L is two seconds when read as milliseconds, as the name says.
     */
    public static final AdFlagValue<Long> timeoutMillis =
        AdFlagValue.longFlag(StringDecoder.StringDecryptor( "ScKit-01c971275b609a3449b290848c87060c750b69ef3239271697e2ed2846997b6df9923060b4351a8a0587c462dd767706", "ScKit-6b98beba0c489bb4"), 2000L);

    public static final AdFlagValue<Boolean> enabledByDefault =
        AdFlagValue.booleanFlag(StringDecoder.StringDecryptor("ScKit-dec9afc72e3d04564d7bad7315af7fa1562b23d9992da03f9516511bd9aa45a5ccc0cd53a9e60865a8d85ef08eeb135a", "ScKit-e92a1e69ec543fd6"),
            false);

    /**
     * Unlike timeoutMillis, the literal here is negative (-1L). Code that reads it as a delay
     * needs to handle values below zero.
     */
    public static final AdFlagValue<Long> delayMillis =
        AdFlagValue.longFlag(StringDecoder.StringDecryptor("ScKit-dec9afc72e3d04564d7bad7315af7fa1562b23d9992da03f9516511bd9aa45a5b90fa19dc6d3366629e2b7c8448f2c2b592c236a57814f3349cf7c673f2c91db", "ScKit-e92a1e69ec543fd6"), -1L);

    /**
     * verboseLogging and retryEnabled are built with true. enabledByDefault and cacheEnabled are
     * built with false.
     */
    public static final AdFlagValue<Boolean> verboseLogging =
        AdFlagValue.booleanFlag(
            StringDecoder.StringDecryptor( "ScKit-dec9afc72e3d04564d7bad7315af7fa1aea9de288ee138dded36dacf91a9ee60b7f3c5b5e1904619a11484008adb11ba", "ScKit-e92a1e69ec543fd6"),
            true
        );

    public static final AdFlagValue<Boolean> cacheEnabled =
        AdFlagValue.booleanFlag(
            StringDecoder.StringDecryptor("ScKit-dec9afc72e3d04564d7bad7315af7fa1a710dbf7e5c93fae5cd0291035e31c199c1451ee8f087b9a9d3fc81462adba6f", "ScKit-e92a1e69ec543fd6"), false);

    public static final AdFlagValue<Boolean> retryEnabled =
        AdFlagValue.booleanFlag(StringDecoder.StringDecryptor( "ScKit-dec9afc72e3d04564d7bad7315af7fa1a9c5bf89121f3b7a388d6947c2a10092d009630b542981fd571ef05806a5b79d", "ScKit-e92a1e69ec543fd6"), true);
}
