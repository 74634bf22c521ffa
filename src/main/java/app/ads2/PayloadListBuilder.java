package app.ads2;

/** Builder of the PayloadList message; the creating message attaches itself (see MessageBuilder). */
public final class PayloadListBuilder extends MessageBuilder<PayloadList, PayloadListBuilder> {
    public PayloadListBuilder(Object kind) {
        super(kind);
    }
}
