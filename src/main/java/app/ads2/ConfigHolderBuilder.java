package app.ads2;

/** Builder of the ConfigHolder message. */
public final class ConfigHolderBuilder extends MessageBuilder3<ConfigHolder, ConfigHolderBuilder> {
    public ConfigHolderBuilder(ConfigHolder defaultInstance) {
        super(defaultInstance);
    }
}
