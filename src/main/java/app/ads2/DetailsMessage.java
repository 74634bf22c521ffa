package app.ads2;

/**
 * The secondary config message a ConfigMessage10 holds.
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class DetailsMessage extends GeneratedMessage<DetailsMessage, MessageBuilder> implements MessageOrBuilder {
    private static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new DetailsMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
