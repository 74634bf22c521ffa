package app.ads2;

/**
 * The parameters message a KeyWrapperProto holds (its settings field).
 * No code reads its fields, so it declares none; the runtime creates, merges and freezes it like
 * the other messages.
 */
public final class ParamsProto extends GeneratedMessage<ParamsProto, MessageBuilder> implements MessageOrBuilder {
    private static final ParamsProto DEFAULT_INSTANCE = new ParamsProto();

    static {
        GeneratedMessage.registerDefaultInstance(ParamsProto.class, DEFAULT_INSTANCE);
    }

    public static ParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** 1 is-initialized, 4 a new message, 6 the default; nothing else is asked of it. */
    @Override
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new ParamsProto();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
