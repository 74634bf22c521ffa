package app.ads2;

/** Builder of the PayloadMessage message; the creating message attaches itself (see MessageBuilder). */
public final class PayloadMessageBuilder extends MessageBuilder<PayloadMessage, PayloadMessageBuilder> {
    public PayloadMessageBuilder(Object kind) {
        super(kind);
    }
}
