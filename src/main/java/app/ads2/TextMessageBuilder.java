package app.ads2;

/** Builder of the TextMessage message; the creating message attaches itself (see MessageBuilder). */
public final class TextMessageBuilder extends MessageBuilder<TextMessage, TextMessageBuilder> {
    public TextMessageBuilder(Object kind) {
        super(kind);
    }
}
