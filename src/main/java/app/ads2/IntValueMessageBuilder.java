package app.ads2;

/** Builder of the IntValueMessage message; the creating message attaches itself (see MessageBuilder). */
public final class IntValueMessageBuilder extends MessageBuilder<IntValueMessage, IntValueMessageBuilder> {
    public IntValueMessageBuilder(Object kind) {
        super(kind);
    }
}
