package app.ads2;

/** Builder of the ConfigMessage9 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage9Builder extends MessageBuilder<ConfigMessage9, ConfigMessage9Builder> {
    public ConfigMessage9Builder(Object kind) {
        super(kind);
    }
}
