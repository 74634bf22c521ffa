package app.ads2;

/**
 * The builder several config messages share (ConfigProto, ScanConfig, CryptoConfigProto); the
 * creating message attaches itself (see MessageBuilder), so instance is a copy of that message.
 */
public final class ConfigBuilder extends MessageBuilder<GeneratedMessage, ConfigBuilder> {
    public ConfigBuilder(Object kind) {
        super(kind);
    }
}
