package app.ads2;

/** Builder of the KeyDataMessage, KeyDataProto2, KeyDataProto messages; the creating message attaches itself (see MessageBuilder). */
public final class KeyDataBuilder extends MessageBuilder {
    public KeyDataBuilder(Object kind) {
        super(kind);
    }
}
