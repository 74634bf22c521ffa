package app.ads2;

/** Builder of the Settings3, SettingsMessage6, ConfigMessage2 messages; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessageBuilder extends MessageBuilder {
    public ConfigMessageBuilder(Object kind) {
        super(kind);
    }
}
