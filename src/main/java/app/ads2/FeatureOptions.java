package app.ads2;

/**
 * The options message a FeatureConfig2 holds.
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class FeatureOptions extends GeneratedMessage<FeatureOptions, MessageBuilder> implements MessageOrBuilder {
    private static final FeatureOptions DEFAULT_INSTANCE = new FeatureOptions();

    static {
        GeneratedMessage.registerDefaultInstance(FeatureOptions.class, DEFAULT_INSTANCE);
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new FeatureOptions();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
