/*
 * Defines a message type holding a nested ConfigMessage7, an int bit field and a ByteString mode,
 * built on GeneratedMessage. One default instance is created and registered when the class loads,
 * and parseFrom and newBuilder both start from it. Static setters change a message passed in to
 * them. dynamicMethod answers the base class by method code, returning a flag, field info, a new
 * instance, a builder or the default instance.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class ConfigMessage3 extends GeneratedMessage<ConfigMessage3, ConfigMessage3Builder> implements MessageOrBuilder {
    /**
     * Set once in the static block and used as the prototype for parsing and for new builders.
     */
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private ConfigMessage7 config;
    private ByteString mode;

    static {
        ConfigMessage3 message = new ConfigMessage3();

        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, message);
    }

    public ConfigMessage3() {
        // mode starts as ByteString.EMPTY rather than null, so getMode on a message whose mode was
        // never set returns an empty value.
        this.mode = ByteString.EMPTY;
    }

    /**
     * Rejects null with NullPointerException before assigning; unlike ScanRequest's setters, no
     * bit in bitField is set.
     */
    public static void setConfig(ConfigMessage3 message, ConfigMessage7 value) {
        Objects.requireNonNull(value);
        message.config = value;
    }

    public final ConfigMessage7 getConfig() {
        ConfigMessage7 currentConfig = this.config;
        // An unset config reads as ConfigMessage7's default instance, so this getter does not
        // return null.
        return currentConfig == null ? ConfigMessage7.getDefault() : currentConfig;
    }

    public static void clearBitField(ConfigMessage3 message) {
        message.bitField = 0;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public static void setMode(ConfigMessage3 message, ByteString value) {
        message.mode = value;
    }

    public final ByteString getMode() {
        return this.mode;
    }

    /**
     * Parsing starts from the default instance, which supplies the type to fill.
     */
    public static ConfigMessage3 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodType, Object arg1, Object arg2) {
        // The code is shifted down by one before matching, so methodType 1 hits case 0 and returns
        // byte 1, while methodType 2 has no case and falls to default, returning null.
        switch (methodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The three field strings go, in this order, to DynamicMessageInfo with the
                // default instance and a separate info string.
                Object[] messageInfoFields = new Object[]{
                    StringDecoder.StringDecryptor("ScKit-513d34733fe3172d51c32c9861978871", "ScKit-ff57dacf22ce6219"),
                    StringDecoder.StringDecryptor("ScKit-ce51d9e96d39923db2ad944ff3e51aa1", "ScKit-ff57dacf22ce6219"),
                    StringDecoder.StringDecryptor("ScKit-a4e2f09fb64022ee21895093356511af", "ScKit-ff57dacf22ce6219")
                };
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-280265a601907bb5975245d4e5570ff2222add83bd37e93e6fa0fb61a183874e", "ScKit-ff57dacf22ce6219"), messageInfoFields);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
