package app.ads2;

/** Builder of the KeyWrapperProto message; the creating message attaches itself (see MessageBuilder). */
public final class KeyWrapperProtoBuilder extends MessageBuilder<KeyWrapperProto, KeyWrapperProtoBuilder> {
    public KeyWrapperProtoBuilder(Object kind) {
        super(kind);
    }
}
