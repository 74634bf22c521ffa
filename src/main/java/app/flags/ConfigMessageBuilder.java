package app.flags;

/** Builder of the ConfigMessage message, starting from its default instance. */
public final class ConfigMessageBuilder extends MessageBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder(Object unused) {
        super(ConfigMessage.getDefaultInstance());
    }
}
