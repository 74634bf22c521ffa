package app.ads2;

/** Builder of the ConfigMessage10 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage10Builder extends MessageBuilder<ConfigMessage10, ConfigMessage10Builder> {
    public ConfigMessage10Builder(Object kind) {
        super(kind);
    }
}
