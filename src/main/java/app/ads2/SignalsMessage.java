package app.ads2;

/** Message of one timing signal: the time elapsed, in milliseconds, since the signal task was made. */
public final class SignalsMessage extends GeneratedMessage<SignalsMessage, SignalsMessageBuilder> implements MessageOrBuilder {
    private static final SignalsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long elapsedTime;

    static {
        SignalsMessage message = new SignalsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SignalsMessage.class, message);
    }

    public static SignalsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setElapsedTime(SignalsMessage message, long elapsedTime) {
        message.bitField0 |= 1;
        message.elapsedTime = elapsedTime;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalsMessage();
            case 5:
                return new SignalsMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
