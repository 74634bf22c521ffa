package app.ads2;

/** Message holding the key template of the data encryption scheme (settings). */
public final class ConfigHolder extends GeneratedMessage<ConfigHolder, ConfigHolderBuilder> implements MessageOrBuilder {
    private static final ConfigHolder DEFAULT_INSTANCE;
    private int bitField0;
    private KeysetReader settings;

    static {
        ConfigHolder message = new ConfigHolder();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ConfigHolder.class, message);
    }

    public static ConfigHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigHolderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(ConfigHolder message, KeysetReader settings) {
        message.bitField0 |= 1;
        message.settings = settings;
    }

    /** The template; an unset one reads as the default template. */
    public KeysetReader getSettings() {
        return settings == null ? KeysetReader.getDefaultInstance() : settings;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new ConfigHolder();
            case 5:
                return new ConfigHolderBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The key template: the settings this holder carries. */
    public KeysetReader getTemplate() {
        return getSettings();
    }

    /** The parsed configuration, as the dependency factory asks a holder for it; a key holder has none. */
    public ParsedConfig get() {
        return null;
    }
}
