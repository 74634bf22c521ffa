/*
 * A message type wrapping a single int value, following the GeneratedMessage pattern. A registered
 * default instance is shared by newBuilder, parseFrom and getDefaultInstance. parseFrom decodes
 * bytes against that default instance using the given extension registry. dynamicMethod answers
 * the framework's numbered requests for initialization status, schema info, new instances,
 * builders and the default instance.
 */
package app.ads2;

import protection.runtime.text.codec.support.strings.StringDecoder;

public final class IntValueMessage extends GeneratedMessage<IntValueMessage, IntValueMessageBuilder> implements MessageOrBuilder {
    private static final IntValueMessage DEFAULT_INSTANCE;

    /**
     * setValue and getValue both read and write this field.
     */
    private int zzb;
    private int zze;

    public static IntValueMessage parseFrom(ByteString byteSequence, ExtensionRegistry extensionLookup) {
        return GeneratedMessage.parseMessage(DEFAULT_INSTANCE, byteSequence, extensionLookup);
    }

    /**
     * Writes the value directly and sets no presence bit, so the message cannot tell a stored zero
     * from an unset value.
     */
    public static void setValue(IntValueMessage intValueMessage, int value) {
        intValueMessage.zzb = value;
    }

    public static IntValueMessageBuilder newBuilder() {
        return (IntValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        IntValueMessage intValueMessage = new IntValueMessage();
        DEFAULT_INSTANCE = intValueMessage;
        GeneratedMessage.registerDefault(IntValueMessage.class, intValueMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Code 1 maps to case 0. Code 2, and any code above 6, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoObjects = new Object[2];
                infoObjects[0] = StringDecoder.decode("ScKit-98233588f013d7450699c52a65428fa2", "ScKit-071653eaa81ad9b4");
                infoObjects[1] = StringDecoder.decode("ScKit-3416df5a08f08608ef004aac918fbcfe", "ScKit-071653eaa81ad9b4");
                // The info string and the two field names in infoObjects tell the framework how to
                // parse and serialise this message.
                return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.decode("ScKit-8774f904a3c9f25d1ada18bdef3ada9f", "ScKit-dfe3e2f6d6977b37"), infoObjects);
            case 3:
                return new IntValueMessage();
            case 4:
                return new IntValueMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return zzb;
    }
}
