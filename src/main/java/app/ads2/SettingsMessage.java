/*
 * Defines a message type with an int flags field and a ByteString mode field. Messages are parsed
 * from bytes against the default instance or started through newBuilder. The static helpers
 * setMode and clearFlags write the fields of a given message directly. dynamicMethod serves the
 * base class with the schema, fresh instances, builders and the registered default, using the same
 * op dispatch as the other messages in this package.
 */
package app.ads2;

import strings.StringDecoder;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessageBuilder> implements MessageOrBuilder {
    private static final SettingsMessage defaultInstance = new SettingsMessage();
    private int flags;
    /**
     * Starts as ByteString.EMPTY, so getMode on a new message returns an empty value rather than
     * null.
     */
    private ByteString mode = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        // Parsing starts from the default instance, with extensionRegistry passed through
        // unchanged.
        return GeneratedMessage.parsePartialFrom(defaultInstance, data, extensionRegistry);
    }

    public static SettingsMessageBuilder newBuilder() {
        // The builder comes from the default instance and is cast to SettingsMessageBuilder.
        return (SettingsMessageBuilder) defaultInstance.newBuilderForType();
    }

    // Dispatches the message's schema operations by their index.
    @Override
    public final Object dynamicMethod(int op, Object first, Object second) {
        // Op 4 gives index 3, which returns a new message with flags 0 and an empty mode. Op 5
        // gives index 4, which returns a builder made with null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return SettingsMessage.defaultInstance;
                    }
                    return new SettingsMessageBuilder(null);
                }
                return new SettingsMessage();
            }
            Object[] args = {StringDecoder.decode("ScKit-09515ec1a28aaaf38a57bfc2cbb3af3f",
                    "ScKit-44a8644190972944"),
                    StringDecoder.decode("ScKit-212548338352e6d55898f2613e721175",
                    "ScKit-44a8644190972944")};
            SettingsMessage instance = SettingsMessage.defaultInstance;
            return new DynamicMessageInfo(instance,
                    StringDecoder.decode("ScKit-d7f8061025b7ba2432b0585af0c97b89",
                    "ScKit-44a8644190972944"), args);
        }
        return (byte) 1;
    }

    /**
     * Writes the field with no null check, so a null argument makes getMode return null
     * afterwards.
     */
    public static void setMode(SettingsMessage message, ByteString mode) {
        message.mode = mode;
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Resets flags to 0 on the given message and leaves mode unchanged.
     */
    public static void clearFlags(SettingsMessage message) {
        message.flags = 0;
    }

    public final int getFlags() {
        return flags;
    }

    public final ByteString getMode() {
        return mode;
    }
}
