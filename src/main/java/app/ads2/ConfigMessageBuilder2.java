package app.ads2;

/** Builder of the ConfigMessage5 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessageBuilder2 extends MessageBuilder<ConfigMessage5, ConfigMessageBuilder2> {
    public ConfigMessageBuilder2(Object kind) {
        super(kind);
    }
}
