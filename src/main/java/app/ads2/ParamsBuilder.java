package app.ads2;

/** Builder of the KeyParamsProto message, built on the message's default instance. */
public final class ParamsBuilder extends MessageBuilder3<KeyParamsProto, ParamsBuilder> {
    /** The argument is not read: every builder starts from the default instance. */
    public ParamsBuilder(Object unused) {
        super(KeyParamsProto.getDefaultInstance());
    }
}
