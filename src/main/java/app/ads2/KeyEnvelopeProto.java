package app.ads2;

/**
 * Message of the parameters of a hybrid encryption key: the key agreement settings, the holder of
 * the data encryption template, and the point format number (key size setting).
 */
public final class KeyEnvelopeProto extends GeneratedMessage<KeyEnvelopeProto, KeyEnvelopeProtoBuilder> implements MessageOrBuilder {
    private static final KeyEnvelopeProto DEFAULT_INSTANCE;
    private int bitField0;
    private SimpleSettings hmacParams;
    private ConfigHolder config;
    private int keySize;

    static {
        KeyEnvelopeProto message = new KeyEnvelopeProto();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(KeyEnvelopeProto.class, message);
    }

    public static KeyEnvelopeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyEnvelopeProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setHmacParams(KeyEnvelopeProto message, SimpleSettings hmacParams) {
        message.bitField0 |= 1;
        message.hmacParams = hmacParams;
    }

    public static void setConfig(KeyEnvelopeProto message, ConfigHolder config) {
        message.bitField0 |= 2;
        message.config = config;
    }

    public static void setKeySize(KeyEnvelopeProto message, int keySize) {
        message.bitField0 |= 4;
        message.keySize = keySize;
    }

    /** The key agreement settings; unset ones read as the default settings. */
    public SimpleSettings getSettings() {
        return hmacParams == null ? SimpleSettings.getDefaultInstance() : hmacParams;
    }

    public ConfigHolder getTemplateHolder() {
        return config == null ? ConfigHolder.getDefaultInstance() : config;
    }

    public int getFormatValue() {
        return keySize;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new KeyEnvelopeProto();
            case 5:
                return new KeyEnvelopeProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
