/*
 * Holds a message with a single string field whose presence is kept in bit 0 of bitField0. The
 * static block makes and registers one default instance, which newBuilder builds from and
 * operations 5 and 6 hand out.
 */
package app.ads2;

/** Message with one string field, value; setting it marks it present. */
public final class ValueMessage extends GeneratedMessage<ValueMessage, ValueMessageBuilder> implements MessageOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as the empty string with the presence bit clear, so an unset field reads as empty.
     */
    private String value = "";

    static {
        ValueMessage message = new ValueMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, message);
    }

    public static ValueMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Static setter that sets the presence bit before storing the value; it does no check on the
     * value it is given.
     */
    public static void setValue(ValueMessage message, String value) {
        message.bitField0 |= 1;
        message.value = value;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new ValueMessage();
            case 5:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
