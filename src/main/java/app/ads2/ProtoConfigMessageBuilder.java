package app.ads2;

/** Builder of the ProtoConfigMessage message; the creating message attaches itself (see MessageBuilder). */
public final class ProtoConfigMessageBuilder extends MessageBuilder<ProtoConfigMessage, ProtoConfigMessageBuilder> {
    public ProtoConfigMessageBuilder(Object kind) {
        super(kind);
    }
}
