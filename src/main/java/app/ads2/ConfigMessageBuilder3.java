package app.ads2;

/** Builder of the ConfigMessage14 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessageBuilder3 extends MessageBuilder<ConfigMessage14, ConfigMessageBuilder3> {
    public ConfigMessageBuilder3(Object kind) {
        super(kind);
    }
}
