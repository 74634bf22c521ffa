package app.ads2;

/** Builder of the ProtoKeyMessage message; the creating message attaches itself (see MessageBuilder). */
public final class ProtoKeyMessageBuilder extends MessageBuilder<ProtoKeyMessage, ProtoKeyMessageBuilder> {
    public ProtoKeyMessageBuilder(Object kind) {
        super(kind);
    }
}
