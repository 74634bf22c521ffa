package ads;

import app.ads2.GeneratedMessage;
import app.ads2.MessageOrBuilder;
import app.ads2.ByteString;

import java.util.Objects;

/** A signal message: the format version and the signal bytes. */
public final class SignalMessage extends GeneratedMessage<SignalMessage, SignalBuilder> implements MessageOrBuilder {
    private static final SignalMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private ByteString data = ByteString.EMPTY;

    static {
        SignalMessage message = new SignalMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SignalMessage.class, message);
    }

    public static SignalBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public SignalBuilder toBuilder() {
        return (SignalBuilder) super.toBuilder();
    }

    public static void setVersion(SignalMessage message, int version) {
        message.bitField0 |= 1;
        message.version = version;
    }

    public static void setData(SignalMessage message, ByteString data) {
        Objects.requireNonNull(data);
        message.bitField0 |= 2;
        message.data = data;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new SignalMessage();
            case 5:
                return new SignalBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
