package app.ads2;

/** Builder of the AesKeyProto message. */
public final class AesKeyProtoBuilder extends MessageBuilder3<AesKeyProto, AesKeyProtoBuilder> {
    public AesKeyProtoBuilder(AesKeyProto defaultInstance) {
        super(defaultInstance);
    }
}
