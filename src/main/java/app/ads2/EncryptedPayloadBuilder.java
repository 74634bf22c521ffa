package app.ads2;

/** Builder of the EncryptedPayload message; the creating message attaches itself (see MessageBuilder). */
public final class EncryptedPayloadBuilder extends MessageBuilder<EncryptedPayload, EncryptedPayloadBuilder> {
    public EncryptedPayloadBuilder(Object kind) {
        super(kind);
    }
}
