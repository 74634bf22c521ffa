package app.ads2;

/** Builder of the KeyInfoMessage message; the creating message attaches itself (see MessageBuilder). */
public final class KeyInfoBuilder extends MessageBuilder<KeyInfoMessage, KeyInfoBuilder> {
    public KeyInfoBuilder(Object kind) {
        super(kind);
    }
}
