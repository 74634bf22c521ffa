/*
 * A protocol-buffer style message with two ints, kind and version, built on GeneratedMessage. A
 * shared default instance is registered at class load, and builders come from that instance.
 * dispatchMethod answers the base class's requests for a new instance, a builder, schema info or
 * the default. Kind is stored as converted by ConfigKind.fromNumber and is read back through
 * ConfigKind.toNumber.
 */
package app.ads2;

import strings.StringDecoder;

public final class ConfigMessage7 extends GeneratedMessage<ConfigMessage7, ConfigMessage7Builder> implements MessageOrBuilder {
    private static final ConfigMessage7 DEFAULT_INSTANCE = new ConfigMessage7();
    private int kind;
    private int version;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage7.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage7Builder newBuilder() {
        return (ConfigMessage7Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getKind() {
        int kindValue = this.kind;
        int result = ConfigKind.toNumber(kindValue);
        // An unset kind reads as 1.
        return result == 0 ? 1 : result;
    }

    public final int getVersion() {
        return this.version;
    }

    @Override
    public final Object dispatchMethod(int methodIndex, Object arg1, Object arg2) {
        // The index is shifted down by one. Index 1 returns byte 1, 3 returns schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Index 2 and any other value return
        // null.
        int packetLength = methodIndex - 1;
        if (packetLength != 0) {
            if (packetLength != 2) {
                if (packetLength != 3) {
                    if (packetLength != 4) {
                        if (packetLength != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    ConfigMessage7Builder builder = new ConfigMessage7Builder(null);
                    return builder;
                }
                return new ConfigMessage7();
            }
            // The two field-name strings and the info string make up the schema handed to
            // DynamicMessageInfo.
            Object[] array = {
                    StringDecoder.StringDecryptor("ScKit-93e95823828281e8c1c0fb795be3de9c", "ScKit-ae531ed8717638da"),
                    StringDecoder.StringDecryptor("ScKit-cb445b0856f2a4443c7297a9bc3e8bb4", "ScKit-ae531ed8717638da")};
            ConfigMessage7 defaultInstance = DEFAULT_INSTANCE;
            return new DynamicMessageInfo(defaultInstance,
                    StringDecoder.StringDecryptor("ScKit-6bf0cef070e15b0c2eef3a367a8c1c0f", "ScKit-ae531ed8717638da"), array);
        }
        return (byte) 1;
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage7 getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the converted number, so getKind returns the value mapped back by toNumber, with 0
     * read as 1.
     */
    public static void setKind(ConfigMessage7 message, int kind) {
        int kindNum = kind;
        kindNum = ConfigKind.fromNumber(kindNum);
        message.kind = kindNum;
    }

    public static void setVersion(ConfigMessage7 message, int version) {
        message.version = version;
    }
}
