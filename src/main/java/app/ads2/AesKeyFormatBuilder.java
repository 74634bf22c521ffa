package app.ads2;

/** Builder of the AesKeyFormat message; the creating message attaches itself (see MessageBuilder). */
public final class AesKeyFormatBuilder extends MessageBuilder<AesKeyFormat, AesKeyFormatBuilder> {
    public AesKeyFormatBuilder(Object kind) {
        super(kind);
    }
}
