package app.ads2;

/** Builder of the KeyEnvelopeProto message. */
public final class KeyEnvelopeProtoBuilder extends MessageBuilder3<KeyEnvelopeProto, KeyEnvelopeProtoBuilder> {
    public KeyEnvelopeProtoBuilder(KeyEnvelopeProto defaultInstance) {
        super(defaultInstance);
    }
}
