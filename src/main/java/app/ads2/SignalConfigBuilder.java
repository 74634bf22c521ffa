package app.ads2;

/** Builder of the SignalConfig message; the creating message attaches itself (see MessageBuilder). */
public final class SignalConfigBuilder extends MessageBuilder<SignalConfig, SignalConfigBuilder> {
    public SignalConfigBuilder(Object kind) {
        super(kind);
    }
}
