package app.ads2;

/** Builder of the AesKey2 message; the creating message attaches itself (see MessageBuilder). */
public final class AesKey2Builder extends MessageBuilder<AesKey2, AesKey2Builder> {
    public AesKey2Builder(Object kind) {
        super(kind);
    }
}
