/*
 * A message type with a key field, an int field that starts at 1000, and a presence bit field.
 * When the class loads, it registers one shared default instance with GeneratedMessage.
 * dynamicMethod answers the base class's numbered requests: schema info, new instances, builders
 * and the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyConfigMessage extends GeneratedMessage<KeyConfigMessage, KeyMetadataBuilder> implements MessageOrBuilder {
    private static final KeyConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private VersionMessage key;
    private int timeoutMillis = 1000;

    static {
        // The static block creates and registers the default instance before any caller can reach
        // getDefaultInstance.
        KeyConfigMessage keyConfigMessage = new KeyConfigMessage();
        DEFAULT_INSTANCE = keyConfigMessage;
        GeneratedMessage.registerDefaultInstance(KeyConfigMessage.class, keyConfigMessage);
    }

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Opcodes are shifted down by one. Opcode 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Opcode 2 and any other value return
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The schema is built from the default instance, strings supplied by StringDecoder,
            // and ValueVerifier.INSTANCE as one array entry.
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-3b5e338a41804193337dfddae35fcbbe9180c6482a0a7e96089f569c031d5aa4", "ScKit-a02fc26fe7a73b30"), new Object[]{StringDecoder.StringDecryptor("ScKit-f878e67b1ba6426b74338482fd3a4b2e", "ScKit-a02fc26fe7a73b30"), StringDecoder.StringDecryptor("ScKit-886a4cb85eba50b7ac97309dacebbfb7", "ScKit-a02fc26fe7a73b30"), ValueVerifier.INSTANCE, StringDecoder.StringDecryptor("ScKit-063f4eaee2eb300c18354c72a1c3c7ab", "ScKit-a02fc26fe7a73b30")});
        }
        if (i2 == 3) {
            return new KeyConfigMessage();
        }
        if (i2 == 4) {
            // The builder is constructed with argument 2.
            return new KeyMetadataBuilder(2);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static KeyConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
