package app.ads2;

/** Builder of the KeyFormatMessage message; the creating message attaches itself (see MessageBuilder). */
public final class KeyFormatBuilder extends MessageBuilder<KeyFormatMessage, KeyFormatBuilder> {
    public KeyFormatBuilder(Object kind) {
        super(kind);
    }
}
