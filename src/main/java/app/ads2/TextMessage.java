/*
 * Wraps one string value in a message type registered with the runtime through a shared default
 * instance. parseFrom reads a ByteString starting from that default instance. dynamicMethod
 * supplies builders, fresh instances and message info when the runtime asks for them.
 */
package app.ads2;

import strings.StringDecoder;

public final class TextMessage extends GeneratedMessage<TextMessage, TextMessageBuilder> implements MessageOrBuilder {
    // The message runtime finds this field by name, so it keeps its name.
    private String zzb;

    public TextMessage() {
        // Starts as the empty string rather than null, so getValue on a fresh or default instance
        // returns a non-null value.
        this.zzb = "";
    }

    public static TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final TextMessage DEFAULT_INSTANCE = new TextMessage();

    public final String getValue() {
        return this.zzb;
    }

    public static TextMessage parseFrom(ByteString byteString, final ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFrom(TextMessage.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    // Dispatches the message runtime's operations by index.
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n minus one picks the case. For example, n = 5 gives case 4 and a new TextMessageBuilder
        // made with 1, and n = 4 gives a fresh TextMessage. n = 2, n of 7 or more, and n of 0 or
        // less return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new TextMessageBuilder(1);
            }
            case 2: {
                // A single decoded string is the only option entry, passed with the default
                // instance and a decoded info string to DynamicMessageInfo.
                final Object[] options = {StringDecoder.decode("ScKit-46a6473f7862156a66aa631861b3f05b",
                        "ScKit-a58799049851f540")};
                final TextMessage defaultInstance = TextMessage.DEFAULT_INSTANCE;
                return new DynamicMessageInfo(defaultInstance,
                        StringDecoder.decode("ScKit-a99c39863c3f2443321a8f672a90de92",
                        "ScKit-a58799049851f540"), options);
            }
            case 3: {
                return new TextMessage();
            }
            case 5: {
                return TextMessage.DEFAULT_INSTANCE;
            }
        }
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, so the instance it registers is
        // already built.
        GeneratedMessage.registerDefaultInstance(TextMessage.class, TextMessage.DEFAULT_INSTANCE);
    }

    public static TextMessage emptyInstance() {
        // Returns the same object as getDefaultInstance, so changes made to it through the static
        // setters' pattern would be seen by every caller.
        return TextMessage.DEFAULT_INSTANCE;
    }
}
