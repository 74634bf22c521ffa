package app.ads2;

/** Builder of the ConfigMessage12 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage12Builder extends MessageBuilder<ConfigMessage12, ConfigMessage12Builder> {
    public ConfigMessage12Builder(Object kind) {
        super(kind);
    }
}
