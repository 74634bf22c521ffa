package app.ads2;

/** Builder of the KeyParamsProto message; the creating message attaches itself (see MessageBuilder). */
public final class ParamsBuilder extends MessageBuilder<KeyParamsProto, ParamsBuilder> {
    public ParamsBuilder(Object kind) {
        super(kind);
    }
}
