package app.ads2;

/**
 * The second key format a KeyTemplateProto holds: its key size (templateSize), which TimeIndex adds
 * to the first format's size.
 */
public final class SettingsMessage4 extends GeneratedMessage<SettingsMessage4, MessageBuilder> implements MessageOrBuilder {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int templateSize;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getTemplateSize() {
        return this.templateSize;
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new SettingsMessage4();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
