package app.ads2;

/** Builder of the ConfigMessage4 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage4Builder extends MessageBuilder<ConfigMessage4, ConfigMessage4Builder> {
    public ConfigMessage4Builder(Object kind) {
        super(kind);
    }
}
