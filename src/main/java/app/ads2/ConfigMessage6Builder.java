package app.ads2;

/** Builder of the ConfigMessage6 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage6Builder extends MessageBuilder<ConfigMessage6, ConfigMessage6Builder> {
    public ConfigMessage6Builder(Object kind) {
        super(kind);
    }
}
