package app.ads2;

/** Builder of the AesGcmKeyProto message; the creating message attaches itself (see MessageBuilder). */
public final class AesGcmKeyBuilder extends MessageBuilder<AesGcmKeyProto, AesGcmKeyBuilder> {
    public AesGcmKeyBuilder(Object kind) {
        super(kind);
    }
}
