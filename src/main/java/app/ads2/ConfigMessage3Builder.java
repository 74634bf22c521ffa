package app.ads2;

/** Builder of the ConfigMessage3 message; the creating message attaches itself (see MessageBuilder). */
public final class ConfigMessage3Builder extends MessageBuilder<ConfigMessage3, ConfigMessage3Builder> {
    public ConfigMessage3Builder(Object kind) {
        super(kind);
    }
}
