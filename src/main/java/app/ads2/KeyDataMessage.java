/*
 * Holds a ByteString value, empty by default, and a bit field. newBuilder creates builders from
 * the shared default instance. parseFrom reads a message by handing that same default instance to
 * GeneratedMessage as the template. The static setValue and clearBitField0 change a given instance
 * in place rather than going through a builder.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyDataMessage extends GeneratedMessage<KeyDataMessage, KeyDataBuilder> implements MessageOrBuilder {
    private static final KeyDataMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteString value = ByteString.EMPTY;

    static {
        KeyDataMessage keyDataMessage = new KeyDataMessage();
        DEFAULT_INSTANCE = keyDataMessage;
        GeneratedMessage.registerDefaultInstance(KeyDataMessage.class, keyDataMessage);
    }

    public static KeyDataBuilder newBuilder() {
        // createBuilder is called on the default instance, and its result is cast to
        // KeyDataBuilder.
        return (KeyDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyDataMessage parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
        // The caller's extension registry is passed through unchanged.
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Opcode mapping is the same as the other messages: 1 returns byte 1, 3 the schema, 4 a
        // new message, 5 a builder, 6 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-13c0d3dad855a6d663863925a325ec0e", "ScKit-055499a0f1e15ab1"), new Object[]{StringDecoder.StringDecryptor("ScKit-c07eb3023ea8da0d795f75328f4136ea", "ScKit-055499a0f1e15ab1"), StringDecoder.StringDecryptor("ScKit-0e9b6cf472271b8d5d370c3eefac5b1f", "ScKit-055499a0f1e15ab1")});
        }
        if (i2 == 3) {
            return new KeyDataMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Opcode 5 reaches this line: it passes the i2 != 4 test and is the builder case.
        return new KeyDataBuilder(null);
    }

    /**
     * Only the value changes here; bitField0 is not touched.
     */
    public static void setValue(KeyDataMessage keyDataMessage, ByteString byteString) {
        keyDataMessage.value = byteString;
    }

    public static KeyDataMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets the whole bit field to 0, dropping every presence bit at once.
     */
    public static void clearBitField0(KeyDataMessage keyDataMessage) {
        keyDataMessage.bitField0 = 0;
    }

    public final int getBitField0() {
        return this.bitField0;
    }

    public final ByteString getValue() {
        return this.value;
    }
}
