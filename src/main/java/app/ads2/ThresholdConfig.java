/*
 * Declares a message with a version and minimum and maximum interval integers. It connects to
 * GeneratedMessage through dispatch and a default instance registered when the class loads.
 */
package app.ads2;

import strings.StringDecoder;

public final class ThresholdConfig extends GeneratedMessage<ThresholdConfig, LegacyMessageBuilder> implements MessageOrBuilder {
    private int maxInterval;
    private int minInterval;
    private int version;
    private static final ThresholdConfig DEFAULT_INSTANCE = new ThresholdConfig();

    public static ThresholdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Returns the message info, a new instance, a new builder, the default instance or the initialized flag by method code.
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Codes shift down by one: 1 gives the constant initialized flag, 3 the message info with
        // three field entries, 4 a new instance, 5 a LegacyMessageBuilder and 6 the shared
        // default. Anything else returns null.
        switch (i - 1) {
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-76e9a1870efa567a20894a0ad9407f3c8e280925c1b5e99c3d989c0957870548", "ScKit-c18db4de1a3a0e2a"), new Object[]{StringDecoder.StringDecryptor("ScKit-9117880d0409fa434fb2026cc2bbec7e", "ScKit-c18db4de1a3a0e2a"), StringDecoder.StringDecryptor("ScKit-d39ebe4ae3644f30002938d3a239abbd", "ScKit-c18db4de1a3a0e2a"), StringDecoder.StringDecryptor("ScKit-c77c3012a2946c1e809e593751d78db4", "ScKit-c18db4de1a3a0e2a")});
            case 3:
                return new ThresholdConfig();
            case 4:
                return new LegacyMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        // Registering here depends on DEFAULT_INSTANCE being assigned first, which the textual
        // order of static initializers guarantees.
        GeneratedMessage.registerDefaultInstance(ThresholdConfig.class, DEFAULT_INSTANCE);
    }
}
