/*
 * Holds a message with a name, a description, a nested key-data config and an integer mode, with a
 * bit field recording which of them were set. A default instance is built in the static block and
 * registered with GeneratedMessage, and the generic message runtime uses it for builders and the
 * field table. The static setters change the given instance directly and set its presence bits.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ConfigMessage5 extends GeneratedMessage<ConfigMessage5, ConfigMessageBuilder2> implements MessageOrBuilder {

    private static final ConfigMessage5 DEFAULT_INSTANCE;

    private int bitField;

    private String name = "";
    private String description = "";
    private KeyDataProto config;
    private int mode;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Operation numbers are shifted by one, so method 1 lands on case 0 and returns 1. Method
        // 3 gives the field table, 4 a new empty message, 5 a builder and 6 the default instance;
        // 2, 7 and any other number give null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1:
            case 6: return null;
            case 2:
                Object[] fieldInfo = {StringDecoder.StringDecryptor("", ""), StringDecoder.StringDecryptor("", ""), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("", ""), StringDecoder.StringDecryptor("", ""), StringDecoder.StringDecryptor("", "")};
                ConfigMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance, StringDecoder.StringDecryptor("", ""), fieldInfo);
            case 3: return new ConfigMessage5();
            case 4: return new ConfigMessageBuilder2(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder2 newBuilder() {
        return (ConfigMessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigMessage5 instance, String str) {
        Objects.requireNonNull(str);
        // Each field has its own presence bit: mode 1, name 2, config 8.
        instance.bitField |= 2;
        instance.name = str;
    }

    public static void setModeOne(ConfigMessage5 instance) {
        instance.mode = 1;
        instance.bitField |= 1;
    }

    public static void setConfig(ConfigMessage5 instance, KeyDataProto value) {
        instance.config = value;
        instance.bitField |= 8;
    }

    static {
        ConfigMessage5 listValue = new ConfigMessage5();
        DEFAULT_INSTANCE = listValue;
        GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, listValue);
    }
}
