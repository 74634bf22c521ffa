package app.ads2;

/**
 * The ad request signals message: the advertising id (or another id), whether ad tracking is
 * limited, the id type, and the collection times in nanoseconds. Each setter also marks its field
 * as present.
 */
public final class SignalMessage extends GeneratedMessage<SignalMessage, AdRequestBuilder4> implements MessageOrBuilder {
    private static final SignalMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String adId = "";
    private boolean limitAdTracking;
    private boolean adIdType;
    private String id = "";
    private long timestampNanos;
    private long elapsedNanos;
    private long startNanos;
    private long startTimeMillis;
    private long endTimeMillis;
    private long durationMillis;

    static {
        SignalMessage message = new SignalMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(SignalMessage.class, message);
    }

    public static AdRequestBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdId(SignalMessage message, String adId) {
        message.bitField0 |= 1;
        message.adId = adId;
    }

    public static void setLimitAdTracking(SignalMessage message, boolean limitAdTracking) {
        message.bitField0 |= 2;
        message.limitAdTracking = limitAdTracking;
    }

    /** Marks the id as an advertising id, after the id and the tracking flag are set. */
    public static void setIdType(SignalMessage message) {
        message.bitField0 |= 4;
        message.adIdType = true;
    }

    public static void setId(SignalMessage message, String id) {
        message.bitField0 |= 8;
        message.id = id;
    }

    public static void setTimestampNanos(SignalMessage message, long timestampNanos) {
        message.bitField0 |= 16;
        message.timestampNanos = timestampNanos;
    }

    public static void setElapsedNanos(SignalMessage message, long elapsedNanos) {
        message.bitField0 |= 32;
        message.elapsedNanos = elapsedNanos;
    }

    public static void setStartNanos(SignalMessage message, long startNanos) {
        message.bitField0 |= 64;
        message.startNanos = startNanos;
    }

    public static void setStartTimeMillis(SignalMessage message, long startTimeMillis) {
        message.bitField0 |= 128;
        message.startTimeMillis = startTimeMillis;
    }

    public static void setEndTimeMillis(SignalMessage message, long endTimeMillis) {
        message.bitField0 |= 256;
        message.endTimeMillis = endTimeMillis;
    }

    public static void setDurationMillis(SignalMessage message, long durationMillis) {
        message.bitField0 |= 512;
        message.durationMillis = durationMillis;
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
                return new AdRequestBuilder4(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
