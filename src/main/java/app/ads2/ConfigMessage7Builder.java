package app.ads2;

/** Builder of the ConfigMessage7 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage7Builder extends MessageBuilder<ConfigMessage7, ConfigMessage7Builder> {
    public ConfigMessage7Builder(Object kind) {
        super(kind);
    }
}
