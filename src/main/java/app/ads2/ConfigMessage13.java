/*
 * Message type with a version and a nested ProtoKeyInfo config, built on GeneratedMessage. Its
 * shared default instance is created and registered with the base class when the class loads. The
 * base class reaches schema info, new instances, builders and the default instance through
 * dynamicMethod, which picks the result by a one-based operation number.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage13 extends GeneratedMessage<ConfigMessage13, MessageBuilder2> implements MessageOrBuilder {
    private static final ConfigMessage13 DEFAULT_INSTANCE;
    private int bitField;
    private int version_;
    private ProtoKeyInfo config_;

    static {
        // Registration in the static block means the default instance exists before any parse or
        // builder request for this type.
        ConfigMessage13 configMessage13;
        ConfigMessage13 configMessage132;
        configMessage132 = new ConfigMessage13();
        configMessage13 = configMessage132;
        DEFAULT_INSTANCE = configMessage13;
        GeneratedMessage.registerDefault(ConfigMessage13.class, configMessage13);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation numbers are shifted to zero-based cases: 1 gives byte 1, 2 gives null, 3 the
        // schema info, 4 a new empty message, 5 a new builder, 6 the default instance; any other
        // number gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Entries that DynamicMessageInfo pairs with the info string below: three fixed
                // strings and ValueVerifier.INSTANCE, in that order.
                Object[] objArr = new Object[]{StringDecoder.StringDecryptor("ScKit-3c00e09e044b114d9e6d15a096ca333e", "ScKit-b6076ecd77218e88"), StringDecoder.StringDecryptor("ScKit-634b810a6ba19dfbae8ae45c15897c0b", "ScKit-b6076ecd77218e88"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-45a23852bc873dfbde8e25f4d8b81349", "ScKit-b6076ecd77218e88")};
                ConfigMessage13 configMessage13 = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(configMessage13, StringDecoder.StringDecryptor("ScKit-cc31e46a9e1e4b923a78c72734e9d9165e44b8787d12f25edeee1fb266509c04", "ScKit-b6076ecd77218e88"), objArr);
            case 3:
                return new ConfigMessage13();
            case 4:
                return new MessageBuilder2(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
