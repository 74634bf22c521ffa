package app.ads2;

/**
 * The error report message sent to the module's error service: package, time, message, stack
 * trace and exception class name. Each setter also marks its field as present.
 */
public final class ErrorEvent extends GeneratedMessage<ErrorEvent, MessageBuilder> implements MessageOrBuilder {
    private static final ErrorEvent DEFAULT_INSTANCE;
    private int bitField0;
    private String packageName = "";
    private long timestamp;
    private String message = "";
    private String stackTrace = "";
    private String exceptionName = "";

    static {
        ErrorEvent event = new ErrorEvent();
        DEFAULT_INSTANCE = event;
        GeneratedMessage.registerDefaultInstance(ErrorEvent.class, event);
    }

    /** For an event posted about a failed ad: the error and the kind of failure. */
    public ParcelableAccount error;
    public int kind;

    public ErrorEvent() {
    }

    public ErrorEvent(ParcelableAccount error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(ErrorEvent event, String packageName) {
        event.bitField0 |= 1;
        event.packageName = packageName;
    }

    public static void setTimestamp(ErrorEvent event, long timestamp) {
        event.bitField0 |= 2;
        event.timestamp = timestamp;
    }

    public static void setMessage(ErrorEvent event, String message) {
        event.bitField0 |= 4;
        event.message = message;
    }

    public static void setStackTrace(ErrorEvent event, String stackTrace) {
        event.bitField0 |= 8;
        event.stackTrace = stackTrace;
    }

    public static void setExceptionName(ErrorEvent event, String exceptionName) {
        event.bitField0 |= 16;
        event.exceptionName = exceptionName;
    }

    /** 1 is-initialized (always 1), 4 a new message, 5 a new builder, 6 the default; others null. */
    @Override
    public final Object handleOperation(int operation, Object arg, Object arg2) {
        switch (operation) {
            case 1:
                return (byte) 1;
            case 4:
                return new ErrorEvent();
            case 5:
                return new MessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
