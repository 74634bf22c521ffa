package app.ads2;

/**
 * Message naming a key template: the key type's URL, the serialized key format, and the variant
 * (output prefix type) keys made from it carry. getKeyType is the type URL.
 */
public final class KeysetReader extends GeneratedMessage<KeysetReader, KeysetReaderBuilder> implements MessageOrBuilder {
    private static final KeysetReader DEFAULT_INSTANCE;
    private int bitField0;
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;
    private int variant;

    static {
        KeysetReader message = new KeysetReader();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(KeysetReader.class, message);
    }

    public static KeysetReader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeysetReaderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(KeysetReader message, String typeUrl) {
        message.bitField0 |= 1;
        message.typeUrl = typeUrl;
    }

    public static void setValue(KeysetReader message, ByteString value) {
        message.bitField0 |= 2;
        message.value = value;
    }

    public static void setVariant(KeysetReader message, int variant) {
        message.bitField0 |= 4;
        message.variant = variant;
    }

    public String getKeyType() {
        return typeUrl;
    }

    /** The key type's URL, the same as getKeyType. */
    public String getTypeUrl() {
        return typeUrl;
    }

    /** The output prefix type keys made from this template carry, as stored. */
    public int getOutputPrefixType() {
        return variant;
    }

    public ByteString getValue() {
        return value;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new KeysetReader();
            case 5:
                return new KeysetReaderBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
