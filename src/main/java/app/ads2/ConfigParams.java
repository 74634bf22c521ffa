package app.ads2;

/**
 * The params message an AdConfigMessage holds.
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class ConfigParams extends GeneratedMessage<ConfigParams, MessageBuilder> implements MessageOrBuilder {
    private static final ConfigParams DEFAULT_INSTANCE = new ConfigParams();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigParams.class, DEFAULT_INSTANCE);
    }

    public static ConfigParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigParams();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
