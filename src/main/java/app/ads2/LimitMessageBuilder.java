package app.ads2;

/** Builder of the LimitMessage message; the creating message attaches itself (see MessageBuilder). */
public final class LimitMessageBuilder extends MessageBuilder<LimitMessage, LimitMessageBuilder> {
    public LimitMessageBuilder(Object kind) {
        super(kind);
    }
}
