/*
 * Defines a message with a list field, three string fields that default to empty, and an int of
 * presence bits, again backed by one registered default instance. Static helpers write into a
 * given instance, newBuilder starts from the default instance, and dynamicMethod answers
 * integer-coded requests, including the PROTO2 field layout the base class needs.
 */
package app.ads2;

import java.util.Objects;

import secure.text.kit.runtime.core.strings.StringDecoder;

public final class KeyDataProto extends GeneratedMessage<KeyDataProto, KeyDataBuilder> implements MessageOrBuilder {
    private static final AdLifecycleHandler<Integer, Object> ENUM_CONVERTER = new IntegerEnumConverter(7);
    private static final KeyDataProto DEFAULT_INSTANCE = new KeyDataProto();
    private int bitField0;
    /**
     * Starts as the shared empty list; any change must first replace it with a list that reports
     * isMutable, as markKeysReadOnly does.
     */
    private ProtoList keys = ObjectArrayList.EMPTY_LIST;
    private String keysetName = "";
    private String typeUrl = "";
    private String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(KeyDataProto.class, DEFAULT_INSTANCE);
    }

    public static KeyDataBuilder newBuilder() {
        return (KeyDataBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setName(KeyDataProto keyDataProto, String str) {
        Objects.requireNonNull(str);
        // Sets bit 0 to record that the name was given explicitly, even if it is empty; the other
        // bits are kept.
        keyDataProto.bitField0 |= 1;
        keyDataProto.keysetName = str;
    }

    /**
     * Checks isMutable first, so makeImmutable is only called on a list already marked mutable or
     * on the list just returned by mutableCopy.
     */
    public static void markKeysReadOnly(KeyDataProto keyDataProto, int i) {
        if (!((AbstractProtoList) keyDataProto.keys).isMutable) {
            keyDataProto.keys = GeneratedMessage.mutableCopy(keyDataProto.keys);
        }
        ((ProtoArrayList) keyDataProto.keys).makeImmutable(2);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Uses the same scheme as the other messages: code minus one picks the case, so 4 gives a
        // new empty message, 5 a builder and 6 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes the default instance, an encoded layout string and a positional array of
                // field descriptors, with SyntaxType.PROTO2 fourth.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-3923f0269f49518ad879c2bc101b99e18b545836c4397f5a0a1152d87e8d7132", "ScKit-0de22a27500cb4bc"), new Object[]{StringDecoder.StringDecryptor("ScKit-cee6b4ccc01c73042a37372128c2871d", "ScKit-2f815b1f0fc757bc"), StringDecoder.StringDecryptor("ScKit-49e3d5d720914c93597e7631556789d1", "ScKit-2f815b1f0fc757bc"), SyntaxType.PROTO2, StringDecoder.StringDecryptor("ScKit-6b595fcb9038be5d2a5c12bcaf4f030d", "ScKit-0de22a27500cb4bc"), StringDecoder.StringDecryptor("ScKit-e8c640fc9d6d162c9322f5279f1730d8", "ScKit-0de22a27500cb4bc"), StringDecoder.StringDecryptor("ScKit-fe1c42267df8be6455887fa325274276", "ScKit-0de22a27500cb4bc")});
            case 3:
                return new KeyDataProto();
            case 4:
                return new KeyDataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
