package app.ads2;

/** Builder of the ConfigProto, CryptoConfigProto and ScanConfig messages; the creating message attaches itself (see MessageBuilder). */
public final class ConfigBuilder extends MessageBuilder {
    public ConfigBuilder(Object kind) {
        super(kind);
    }
}
