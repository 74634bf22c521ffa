package app.ads2;

/** Builder of the ClientConfig message; the creating message attaches itself (see MessageBuilder). */
public final class builder extends MessageBuilder<ClientConfig, builder> {
    public builder(Object kind) {
        super(kind);
    }
}
