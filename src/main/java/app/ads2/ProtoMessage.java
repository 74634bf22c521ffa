/*
 * A message type with one string field and a presence bit field. A shared default instance is
 * registered with GeneratedMessage when the class loads, and the message runtime obtains schema
 * info, new instances, builders and the default through dispatch by operation code.
 */
package app.ads2;

import strings.StringDecoder;

public final class ProtoMessage extends
        GeneratedMessage<ProtoMessage, MessageBuilder2>
        implements MessageOrBuilder {

    /**
     * Declared before the static block, so it is already built when registerDefault runs; moving
     * it below that block would register null.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    private int bitField0;

    /**
     * Starts as the empty string rather than null.
     */
    private String name = "";

    static {
        GeneratedMessage.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    // Dispatches on the operation code passed by the message runtime
    @Override
    public final Object dispatch(int id, Object a, Object b) {
        // Code 1 returns the byte 1. Code 3 returns schema info built from the default instance, a
        // decoded descriptor and two decoded field names. Code 4 returns a new empty message, 5 a
        // new builder and 6 the shared default. Any other code, such as 2 or 7, returns null.
        switch (id) {
            case 1:
                return (byte) 1;

            case 3: {
                Object[] fields = {
                        StringDecoder.StringDecryptor(
                                "ScKit-64e45c109bc5e91953b34f5e8da6e954",
                                "ScKit-5ebb86c8da348d8e"),
                        StringDecoder.StringDecryptor(
                                "ScKit-132872ad5bf2813d036683b7aafba0da",
                                "ScKit-5ebb86c8da348d8e")
                };
                return new DynamicMessageInfo(
                        DEFAULT_INSTANCE,
                        StringDecoder.StringDecryptor(
                                "ScKit-25e8c641caa155dde6674dd5bd69cac7",
                                "ScKit-5ebb86c8da348d8e"),
                        fields);
            }

            case 4:
                return new ProtoMessage();

            case 5:
                return new MessageBuilder2(5);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
