/*
 * Defines a message that carries a version number and a byte payload. It connects to
 * GeneratedMessage through dispatch, parseFrom and a default instance registered at class load,
 * and static helpers set the payload or reset the version on an instance passed to them.
 */
package app.ads2;

import strings.StringDecoder;

public final class EncryptedPayload extends GeneratedMessage<EncryptedPayload, EncryptedPayloadBuilder> implements MessageOrBuilder {
    private static final EncryptedPayload DEFAULT_INSTANCE = new EncryptedPayload();
    /**
     * Starts as ByteString.EMPTY, so getPayload on a new instance returns an empty payload rather
     * than null.
     */
    private ByteString payload = ByteString.EMPTY;
    private int version;

    public static EncryptedPayload parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EncryptedPayloadBuilder newBuilder() {
        return (EncryptedPayloadBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setPayload(EncryptedPayload encryptedPayload, ByteString byteString) {
        encryptedPayload.payload = byteString;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    // Returns the message info, a new instance, a new builder, the default instance or the initialized flag by method code.
    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // After one is subtracted, code 1 yields the constant initialized flag, 3 the message info
        // with two field entries, 4 a new instance, 5 a builder and 6 the default. Every other
        // code gives null.
        switch (i - 1) {
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-f46e6f4a14c172e0d6da4473f381092b", "ScKit-b2ddd95e5e8b5ab8"), new Object[]{StringDecoder.StringDecryptor("ScKit-48b07785f335844924eaeabe2a91cbbf", "ScKit-b2ddd95e5e8b5ab8"), StringDecoder.StringDecryptor("ScKit-14cde731b4ef713077f138341d431a01", "ScKit-b2ddd95e5e8b5ab8")});
            case 3:
                return new EncryptedPayload();
            case 4:
                return new EncryptedPayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(EncryptedPayload.class, DEFAULT_INSTANCE);
    }

    /**
     * Resets the version to 0, the same value a newly constructed instance holds.
     */
    public static void clearVersion(EncryptedPayload encryptedPayload) {
        encryptedPayload.version = 0;
    }

    public static EncryptedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
