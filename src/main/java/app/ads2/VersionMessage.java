/*
 * Message with an int value and an int bitField, with a default instance created and registered
 * when the class loads. dispatch answers numbered requests from the message machinery. Its layout
 * pairs two decoded field names with ValueVerifier.INSTANCE, and its builder is a MessageBuilder2
 * constructed with 2.
 */
package app.ads2;

import strings.StringDecoder;

public final class VersionMessage extends GeneratedMessage<VersionMessage, MessageBuilder2> implements MessageOrBuilder {

    private int bitField;
    private int value;
    private static final VersionMessage DEFAULT_INSTANCE;

    static {
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE = new VersionMessage());
    }

    public VersionMessage() {
    }

    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // Request 1 returns the byte 1, 3 the layout, 4 a new message, 5 a builder and 6 the
        // default instance; every other number returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {StringDecoder.StringDecryptor("ScKit-4d48d7423899add5d889790197f65195",
                        "ScKit-a06df04cd9059c73"), StringDecoder.StringDecryptor("ScKit-954d8edf7c4b4439f7ae7b1158053e07",
                        "ScKit-a06df04cd9059c73"), ValueVerifier.INSTANCE};
                return new DynamicMessageInfo(VersionMessage.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-bdacb48d26e092b18ad3a15bcc8bff70",
                        "ScKit-a06df04cd9059c73"), array);
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new MessageBuilder2(2);
            }
            case 5: {
                return VersionMessage.DEFAULT_INSTANCE;
            }
        }
    }

    public static VersionMessage getDefaultInstance() {
        return VersionMessage.DEFAULT_INSTANCE;
    }

}
