package ads;

import app.ads2.GeneratedMessage;
import app.ads2.MessageOrBuilder;

import java.util.Objects;

/** The payload of a report: an id and the report type. */
public final class Payload extends GeneratedMessage<Payload, PayloadBuilder> implements MessageOrBuilder {
    private static final Payload DEFAULT_INSTANCE;
    private int bitField0;
    private String id = "";
    private ReportType type;

    static {
        Payload message = new Payload();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(Payload.class, message);
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public PayloadBuilder toBuilder() {
        return (PayloadBuilder) super.toBuilder();
    }

    public static void setId(Payload payload, String id) {
        Objects.requireNonNull(id);
        payload.bitField0 |= 1;
        payload.id = id;
    }

    public static void setType(Payload payload, ReportType type) {
        payload.type = type;
        payload.bitField0 |= 2;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new Payload();
            case 5:
                return new PayloadBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
