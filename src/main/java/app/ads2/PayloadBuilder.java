package app.ads2;

/** Builder of the SettingsMessage5 message; the creating message attaches itself (see MessageBuilder). */
public final class PayloadBuilder extends MessageBuilder<SettingsMessage5, PayloadBuilder> {
    public PayloadBuilder(Object kind) {
        super(kind);
    }
}
