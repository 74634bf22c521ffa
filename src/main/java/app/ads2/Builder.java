package app.ads2;

/** Builder of the ClientConfig2, ConfigMessage11, ProtoPayload messages; the creating message attaches itself (see MessageBuilder). */
public final class Builder extends MessageBuilder {
    public Builder(Object kind) {
        super(kind);
    }
}
