package app.ads2;

/**
 * Message of a message authentication key: its version (read as getKeySize), the raw key bytes
 * (getParams) and the settings of the tags it makes (getConfig). Unset fields read as 0, empty
 * bytes and the default settings.
 */
public final class AesKeyProto extends GeneratedMessage<AesKeyProto, AesKeyProtoBuilder> implements MessageOrBuilder {
    private static final AesKeyProto DEFAULT_INSTANCE;
    private int version;
    private ByteString keyValue = ByteString.EMPTY;
    private ConfigMessage4 config;

    static {
        AesKeyProto message = new AesKeyProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(AesKeyProto.class, message);
    }

    public static AesKeyProto parseFrom(ByteString data, ExtensionRegistry registry) {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static AesKeyProtoBuilder newBuilder() {
        return (AesKeyProtoBuilder) DEFAULT_INSTANCE.handleOperation(5, null, null);
    }

    public static void setKeyValue(AesKeyProto key, ByteString keyValue) {
        keyValue.getClass();
        key.keyValue = keyValue;
    }

    public static void setConfig(AesKeyProto key, ConfigMessage4 config) {
        config.getClass();
        key.config = config;
    }

    public int getKeySize() {
        return version;
    }

    public ByteString getParams() {
        return keyValue;
    }

    public ConfigMessage4 getConfig() {
        return config == null ? ConfigMessage4.getDefaultInstance() : config;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new AesKeyProto();
            case 5:
                return new AesKeyProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
