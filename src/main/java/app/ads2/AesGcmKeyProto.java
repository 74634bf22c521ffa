/*
 * Defines a message type holding one nested ConfigMessage4 and one int value, backed by a single
 * shared default instance that is registered with GeneratedMessage when the class loads. The
 * static setters write straight into a given instance. parseFrom and newBuilder both start from
 * the default instance. dynamicMethod answers requests by integer code, so the base class can get
 * new instances, builders and the field layout from it.
 */
package app.ads2;

import java.util.Objects;

import secure.text.kit.runtime.core.strings.StringDecoder;

public final class AesGcmKeyProto extends GeneratedMessage<AesGcmKeyProto, AesGcmKeyBuilder> implements MessageOrBuilder {
    private static final AesGcmKeyProto DEFAULT_INSTANCE = new AesGcmKeyProto();
    private int bitField0;
    private ConfigMessage4 params;

    static {
        // Runs once at class load, so the default instance is registered under this class before
        // parseFrom or newBuilder can rely on it.
        GeneratedMessage.registerDefaultInstance(AesGcmKeyProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Mutates the given instance in place; a null value throws before the field is touched.
     */
    public static void setParams(AesGcmKeyProto aesGcmKeyProto, ConfigMessage4 configMessage4) {
        Objects.requireNonNull(configMessage4);
        aesGcmKeyProto.params = configMessage4;
    }

    public static AesGcmKeyProto parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AesGcmKeyBuilder newBuilder() {
        return (AesGcmKeyBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes start at 1, so code 1 is case 0 and returns 1 as a byte, code 4 returns a fresh
        // message, code 6 the default instance, and anything outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-ac23a1bc87f1d520e758b78532522555", "ScKit-5c2a669f2b0dc818"), new Object[]{StringDecoder.StringDecryptor("ScKit-596a3db37d43f364b762c2328bae0644", "ScKit-5c2a669f2b0dc818"), StringDecoder.StringDecryptor("ScKit-b53b469fa50028bf099082c6d64d0340", "ScKit-5c2a669f2b0dc818")});
            case 3:
                return new AesGcmKeyProto();
            case 4:
                return new AesGcmKeyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Never returns null: an unset params field reads as ConfigMessage4's default instance.
     */
    public final ConfigMessage4 getParams() {
        ConfigMessage4 configMessage4 = this.params;
        return configMessage4 == null ? ConfigMessage4.getDefaultInstance() : configMessage4;
    }

    public static AesGcmKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The whole int is overwritten with 32 rather than a bit being set, and getKeySize reads back
     * that same field.
     */
    public static void setDefaultKeySize(AesGcmKeyProto aesGcmKeyProto) {
        aesGcmKeyProto.bitField0 = 32;
    }

    public final int getKeySize() {
        return this.bitField0;
    }
}
